package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed save of a list of images. It hides progress, shows the cannot-save toast and
 * logs the message.
 */
public class SaveDocumentsErrorConsumer implements Consumer<Throwable> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public SaveDocumentsErrorConsumer(MainPresenter presenter) {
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
    presenter.getView().showToast(R.string.error_cant_save);
    Log.d("MainPresenter", "Error in save list of images " + throwable.getMessage());

  }
}
