package app.ui.edit;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles the save result for an existing document. On success it closes the editor; on failure it
 * stays open and hides progress.
 */
public class ExistingDocumentSaveResultConsumer implements Consumer<Boolean> {

  public final EditPresenter<?> presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public ExistingDocumentSaveResultConsumer(EditPresenter presenter) {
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
      presenter.getView().finishEditing();
    } else {
      presenter.getView().showToast(R.string.msg_default_error);
      presenter.getView().hideProgress();
    }
  }
}
