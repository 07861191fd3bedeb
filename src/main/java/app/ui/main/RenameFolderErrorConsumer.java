package app.ui.main;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed rename. It only logs and hides progress; the user sees no message.
 */
public class RenameFolderErrorConsumer implements Consumer<Throwable> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public RenameFolderErrorConsumer(MainPresenter presenter) {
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
    Log.d("MainPresenter", "Error in rename the folder " + throwable.getMessage());
    presenter.getView().hideProgress();
  }
}
