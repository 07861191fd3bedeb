package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed delete of documents by hiding progress, logging the message and showing the
 * cannot-delete toast.
 */
public class DeleteDocumentsErrorConsumer implements Consumer<Throwable> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public DeleteDocumentsErrorConsumer(MainPresenter presenter) {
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
    presenter.getView().hideProgress();
    Log.d("MainPresenter", "Error in delete list of documents  " + throwable.getMessage());
    presenter.getView().showToast(R.string.msg_cant_delete);
  }
}
