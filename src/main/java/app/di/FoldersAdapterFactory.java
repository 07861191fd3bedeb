/*
 * Gives each injection point a FoldersAdapter obtained from ScreenModule, which creates a new
 * no-argument instance per call. Dagger's Preconditions check throws NullPointerException if the
 * module returns null.
 */
package app.di;

import com.zendelin.gscanner.ui.main.FoldersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoldersAdapterFactory implements Factory<FoldersAdapter> {
  public final ScreenModule module;

  public FoldersAdapterFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<FoldersAdapter> create(ScreenModule module) {
    return new FoldersAdapterFactory(module);
  }

  @Override
  public FoldersAdapter get() {
    FoldersAdapter instance = module.provideFoldersAdapter();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
