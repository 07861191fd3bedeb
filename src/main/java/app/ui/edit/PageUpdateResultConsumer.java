package app.ui.edit;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles the save result for a re-edited page. On success it closes the editor; on failure it keeps
 * the editor open and only hides progress.
 */
public class PageUpdateResultConsumer implements Consumer<Boolean> {

  public final EditPresenter<?> presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public PageUpdateResultConsumer(EditPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param isSuccess response received from source
   */
  @Override
  public void accept(Boolean isSuccess) {
    if (isSuccess) {
      presenter.getView().showToast(R.string.msg_saved_success);
      // Progress is not hidden here because finishing ends the screen.
      presenter.getView().finishEditing();
    } else {
      presenter.getView().showToast(R.string.msg_default_error);
      presenter.getView().hideProgress();
    }
  }
}
