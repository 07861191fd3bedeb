/*
 * Wraps ScreenModule.provideDocumentsGridLayout as an injectable GridLayoutManager binding for the
 * documents screen. The manager is built on the host activity held by that module, so it is tied
 * to the activity the ScreenModule was created with.
 */
package app.di;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsGridLayoutFactory implements Factory<GridLayoutManager> {
  public final ScreenModule module;

  public DocumentsGridLayoutFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<GridLayoutManager> create(ScreenModule module) {
    return new DocumentsGridLayoutFactory(module);
  }

  /**
   * Gives a new three-column grid for documents; a null from the module throws here.
   */
  @Override
  public GridLayoutManager get() {
    GridLayoutManager instance = module.provideDocumentsGridLayout();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
