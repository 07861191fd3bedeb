/*
 * Supplies the application Context for injection by asking AppModule on each get() call, and stops
 * a null result with a NullPointerException before it reaches any consumer.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
  public final AppModule module;

  public AppContextFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<Context> create(AppModule module) {
    return new AppContextFactory(module);
  }

  @Override
  public Context get() {
    Context instance = module.provideContext();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
