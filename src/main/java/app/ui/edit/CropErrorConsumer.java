package app.ui.edit;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed crop. It hides progress before showing the toast, so the message is not left
 * behind a spinner.
 */
public class CropErrorConsumer implements Consumer<Throwable> {

  public final EditPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public CropErrorConsumer(EditPresenter presenter) {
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
    presenter.getView().showToast(R.string.error_cant_crop);
    Log.d("EditPresenter", "Error on crop the image " + throwable.getMessage());
  }
}
