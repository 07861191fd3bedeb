/*
 * Hands out the CompositeDisposable from ScreenModule, which builds a fresh one on each call, so
 * each injection point gets its own container. A null from the module throws NullPointerException
 * here.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CompositeDisposableFactory implements Factory<CompositeDisposable> {
  public final ScreenModule module;

  public CompositeDisposableFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<CompositeDisposable> create(ScreenModule module) {
    return new CompositeDisposableFactory(module);
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable instance = module.provideCompositeDisposable();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
