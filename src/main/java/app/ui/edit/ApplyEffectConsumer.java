package app.ui.edit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Holds the rotation, brightness, contrast and auto-enhance values. Once the source bitmap
 * arrives, it hands them to the presenter.
 */
public class ApplyEffectConsumer implements Consumer<Bitmap> {

  public final EditPresenter presenter;
  public final int brightness;
  public final int contrast;
  public final boolean autoEnhance;
  public final int rotation;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public ApplyEffectConsumer(EditPresenter presenter, int rotation, int brightness,
                      int contrast, boolean autoEnhance) {
    this.presenter = presenter;
    this.brightness = brightness;
    this.contrast = contrast;
    this.autoEnhance = autoEnhance;
    this.rotation = rotation;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param bitmap response received from source
   */
  @Override
  public void accept(Bitmap bitmap) {
    // A null bitmap does nothing, so loadContent only runs once a bitmap has been stored.
    if (bitmap != null) {
      // The bitmap must be stored before loadContent, which applies the settings to it.
      EditPresenter.setBitmap(presenter, bitmap);
      presenter.loadContent(rotation, brightness, contrast, autoEnhance);
    }
  }
}
