package app.ui.edit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Passes each magic thumbnail to the view, with no null check.
 */
public class MagicThumbnailConsumer implements Consumer<Bitmap> {

  public final EditPresenter<?> presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public MagicThumbnailConsumer(EditPresenter presenter) {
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
    presenter.getView().showMagicThumbnail(bitmap);
  }
}
