package app.ui.main;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed save of document paths. It only logs and does not hide progress or show
 * anything to the user.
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
  }
}
