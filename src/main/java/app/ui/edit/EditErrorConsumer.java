package app.ui.edit;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Logs the cause rather than the message; the cause may be null. The user sees the generic error.
 */
public class EditErrorConsumer implements Consumer<Throwable> {

  public final EditPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public EditErrorConsumer(EditPresenter presenter) {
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
    Log.d("EditPresenter", "Error in edit the image : " + throwable.getCause());
    presenter.getView().onError(R.string.msg_default_error);
    presenter.getView().hideProgress();
  }
}
