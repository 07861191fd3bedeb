package app.ui.main;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles the save result for documents. Progress is always hidden, but a false result is silent,
 * with no error toast.
 */
public class SaveDocumentsSuccessConsumer implements Consumer<Boolean> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public SaveDocumentsSuccessConsumer(MainPresenter presenter) {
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
    presenter.getView().hideProgress();
    if (isSuccess) {
      presenter.getView().showToast(R.string.msg_saved_success);
    }
  }
}
