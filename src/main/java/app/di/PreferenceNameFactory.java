/*
 * Provides the preference name as a plain String from AppModule, which returns one fixed literal
 * per call, and throws NullPointerException if the module yields null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceNameFactory implements Factory<String> {
  public final AppModule module;

  public PreferenceNameFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<String> create(AppModule module) {
    return new PreferenceNameFactory(module);
  }

  @Override
  public String get() {
    String instance = module.providePreferenceName();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
