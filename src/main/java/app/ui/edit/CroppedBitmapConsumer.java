package app.ui.edit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Passes each cropped bitmap straight to the view, with no null check and no progress handling.
 */
public class CroppedBitmapConsumer implements Consumer<Bitmap> {

  public final EditPresenter<?> presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public CroppedBitmapConsumer(EditPresenter presenter) {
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
    presenter.getView().showLightenThumbnail(bitmap);
  }
}
