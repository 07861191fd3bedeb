package app.di;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageGridLayoutFactory implements Factory<GridLayoutManager> {
  public final ScreenModule module;

  public ImageGridLayoutFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<GridLayoutManager> create(ScreenModule module) {
    return new ImageGridLayoutFactory(module);
  }

  /**
   * Gives the two-column grid for a document's images, new on each call; a null is rejected.
   */
  @Override
  public GridLayoutManager get() {
    GridLayoutManager instance = module.provideImageGridLayout();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
