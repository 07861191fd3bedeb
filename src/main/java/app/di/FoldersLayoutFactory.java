/*
 * Feeds the folders list a vertical LinearLayoutManager built by ScreenModule on its host
 * activity. The factory adds nothing but the null check, which throws NullPointerException before
 * a null reaches the list.
 */
package app.di;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoldersLayoutFactory implements Factory<LinearLayoutManager> {
  public final ScreenModule module;

  public FoldersLayoutFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<LinearLayoutManager> create(ScreenModule module) {
    return new FoldersLayoutFactory(module);
  }

  @Override
  public LinearLayoutManager get() {
    LinearLayoutManager instance = module.provideFoldersLayout();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
