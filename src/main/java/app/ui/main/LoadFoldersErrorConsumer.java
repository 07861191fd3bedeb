package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed folder load. It hides progress, logs and shows the default error.
 */
public class LoadFoldersErrorConsumer implements Consumer<Throwable> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public LoadFoldersErrorConsumer(MainPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param throwable thrown from source
   */
  @Override
  public void accept(Throwable throwable) {
    presenter.getView().hideProgress();
    presenter.getView().onError(R.string.msg_default_error);
    Log.d("MainPresenter", "Error in get all Folders :" + throwable.getMessage());

  }
}
