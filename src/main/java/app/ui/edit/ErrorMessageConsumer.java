package app.ui.edit;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Shows a generic error toast. It does not hide progress, so callers must handle progress
 * themselves.
 */
public class ErrorMessageConsumer implements Consumer<Throwable> {

  public final EditPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public ErrorMessageConsumer(EditPresenter presenter) {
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
    presenter.getView().showToast(R.string.msg_default_error);
  }
}
