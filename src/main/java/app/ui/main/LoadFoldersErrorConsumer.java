package app.ui.main;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed folder load. It hides progress and logs; no list or message is shown.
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
    Log.d("MainPresenter", "Error in get all Folders :" + throwable.getMessage());

  }
}
