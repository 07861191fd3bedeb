package app.di;

import app.scanner.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExporterFactory implements Factory<SchedulerProvider> {
  public final ScreenModule module;

  public ExporterFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<SchedulerProvider> create(ScreenModule module) {
    return new ExporterFactory(module);
  }

  /**
   * Returns a new exporter under the scheduler-provider interface each time; a null throws.
   */
  @Override
  public SchedulerProvider get() {
    SchedulerProvider instance = module.provideExporter();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
