package app.di;

import app.scanner.core.data.settings.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<Store> {
  public final AppModule module;

  public StoreFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<Store> create(AppModule module) {
    return new StoreFactory(module);
  }

  /**
   * A new preferences binding is built on every call; a null result throws.
   */
  @Override
  public Store get() {
    Store instance = module.provideStore();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
