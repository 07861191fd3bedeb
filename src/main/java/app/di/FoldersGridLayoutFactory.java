/*
 * Exposes ScreenModule.provideFoldersGridLayout as a GridLayoutManager binding for the folders
 * grid. The module builds the manager on its host activity, so the result belongs to the activity
 * the ScreenModule was created with.
 */
package app.di;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoldersGridLayoutFactory implements Factory<GridLayoutManager> {
  public final ScreenModule module;

  public FoldersGridLayoutFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<GridLayoutManager> create(ScreenModule module) {
    return new FoldersGridLayoutFactory(module);
  }

  /**
   * Returns the folders' three-column grid; each call gives a separate manager for a separate list.
   */
  @Override
  public GridLayoutManager get() {
    GridLayoutManager instance = module.provideFoldersGridLayout();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
