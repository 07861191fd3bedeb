package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenPresenterFactory implements Factory<e.a.b.a_2> {
  public final ScreenModule module;

  public ScreenPresenterFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<e.a.b.a_2> create(ScreenModule module) {
    return new ScreenPresenterFactory(module);
  }

  /**
   * Delegates to the module on every call, so each lookup gets a fresh object; the null check
   * fails fast with the framework's message.
   */
  @Override
  public e.a.b.a_2 get() {
    e.a.b.a_2 instance = module.providePresenter();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
