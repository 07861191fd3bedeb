/*
 * Supplies the Tracker from AppModule, which returns a new PrefsBinding per call, so each get()
 * yields a separate tracker. A null result throws NullPointerException.
 */
package app.di;

import app.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<Tracker> {
  public final AppModule module;

  public TrackerFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<Tracker> create(AppModule module) {
    return new TrackerFactory(module);
  }

  @Override
  public Tracker get() {
    Tracker instance = module.provideTracker();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
