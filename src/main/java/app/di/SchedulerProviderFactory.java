/*
 * Lets screens inject a SchedulerProvider by delegating to ScreenModule.provideSchedulerProvider.
 * With no provider dependencies of its own, the factory needs only the module and keeps no state
 * between calls beyond that reference.
 */
package app.di;

import app.scanner.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  public final ScreenModule module;

  public SchedulerProviderFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<SchedulerProvider> create(ScreenModule module) {
    return new SchedulerProviderFactory(module);
  }

  /**
   * Returns a new AppSchedulerProvider on each call; a null throws.
   */
  @Override
  public SchedulerProvider get() {
    SchedulerProvider instance = module.provideSchedulerProvider();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
