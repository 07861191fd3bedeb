package app.di;

import app.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<Tracker> {
  public final AppModule module;

  public StoreFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<Tracker> create(AppModule module) {
    return new StoreFactory(module);
  }

  /**
   * A new preferences binding is built on every call; a null result throws.
   */
  @Override
  public Tracker get() {
    Tracker instance = module.provideStore();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
