package app.ui.main;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles a rename result. Progress is always hidden; a false result shows nothing.
 */
public class RenameFolderSuccessConsumer implements Consumer<Boolean> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public RenameFolderSuccessConsumer(MainPresenter presenter) {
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
      presenter.getView().showToast(R.string.msg_renamed_success);
    }
  }
}
