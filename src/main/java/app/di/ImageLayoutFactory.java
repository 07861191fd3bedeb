package app.di;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLayoutFactory implements Factory<GridLayoutManager> {
  public final ScreenModule module;

  public ImageLayoutFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<GridLayoutManager> create(ScreenModule module) {
    return new ImageLayoutFactory(module);
  }

  /**
   * Gives a new three-column grid for images; a null from the module throws here.
   */
  @Override
  public GridLayoutManager get() {
    GridLayoutManager instance = module.provideImageLayout();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
