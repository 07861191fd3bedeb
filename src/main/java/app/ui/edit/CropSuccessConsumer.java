package app.ui.edit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * A null bitmap skips the display step, but progress is always hidden, so the spinner never stays
 * on.
 */
public class CropSuccessConsumer implements Consumer<Bitmap> {

  public final EditPresenter<?> presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public CropSuccessConsumer(EditPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param bitmap response received from source
   */
  @Override
  public void accept(Bitmap bitmap) {
    if (bitmap != null) {
      presenter.getView().showCropResult(bitmap);
    }
    presenter.getView().hideProgress();
  }
}
