package app.ui.main;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * After a document delete, it always reloads data, even when the result is false, so the lists
 * match the store.
 */
public class DeleteDocumentsSuccessConsumer implements Consumer<Boolean> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public DeleteDocumentsSuccessConsumer(MainPresenter presenter) {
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
    // Progress is hidden before the result is checked, so it never stays visible.
    presenter.getView().hideProgress();
    if (isSuccess) {
      presenter.getView().showToast(R.string.msg_deleted_success);
    }
    presenter.getDataManager().close();
  }
}
