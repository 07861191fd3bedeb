package app.ui.edit;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed save into an existing document: hides progress, logs, and reports the
 * cannot-save error to the user.
 */
public class ExistingDocumentSaveErrorConsumer implements Consumer<Throwable> {

  public final EditPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public ExistingDocumentSaveErrorConsumer(EditPresenter presenter) {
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
    Log.d("EditPresenter", "error in save image to exist document :" + throwable.getMessage());
    presenter.getView().onError(R.string.error_cant_save);
  }
}
