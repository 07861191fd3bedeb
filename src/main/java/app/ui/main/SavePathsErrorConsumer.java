package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed export of documents to PDF or a failed save of their paths: it logs, hides
 * progress and shows the default error.
 */
public class SavePathsErrorConsumer implements Consumer<Throwable> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public SavePathsErrorConsumer(MainPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param throwable response received from source
   */
  @Override
  public void accept(Throwable throwable) {
    Log.d("MainPresenter", "Error in save list of path for list of docs ");
    presenter.getView().hideProgress();
    presenter.getView().onError(R.string.msg_default_error);
  }
}
