package app.ui.edit;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed rotation by only logging it and hiding progress. The view stays unchanged and
 * the user sees no message.
 */
public class RotateRightErrorConsumer implements Consumer<Throwable> {

  public final EditPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public RotateRightErrorConsumer(EditPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param error thrown from source
   */
  @Override
  public void accept(Throwable error)  {
    Log.d("EditPresenter", "Error on rotate image Right " + error.getMessage());
    presenter.getView().hideProgress();
  }
}
