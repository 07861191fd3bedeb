package app.di;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FolderGridLayoutFactory implements Factory<GridLayoutManager> {
  public final ScreenModule module;

  public FolderGridLayoutFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<GridLayoutManager> create(ScreenModule module) {
    return new FolderGridLayoutFactory(module);
  }

  /**
   * Gives the two-column grid for folders, built anew on each call; a null is rejected.
   */
  @Override
  public GridLayoutManager get() {
    GridLayoutManager instance = module.provideFolderGridLayout();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
