package app.ui.edit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Passes each lighten thumbnail straight to the view, with no null check and no progress handling.
 */
public class LightenThumbnailConsumer implements Consumer<Bitmap> {

  public final EditPresenter<?> presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public LightenThumbnailConsumer(EditPresenter presenter) {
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
