/*
 * Builds the RealmConfiguration by getting the Context from its provider and passing it to
 * AppModule.provideRealmConfiguration, which initialises Realm and then builds the configuration.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmConfigurationFactory implements Factory<RealmConfiguration> {
  public final AppModule module;

  public final Provider<Context> appProvider;

  public RealmConfigurationFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static Factory<RealmConfiguration> create(AppModule module, Provider<Context> appProvider) {
    return new RealmConfigurationFactory(module, appProvider);
  }

  @Override
  public RealmConfiguration get() {
    // Each get() runs that whole method again, Realm.init included, and returns a new
    // configuration object with the same name and schema version.
    RealmConfiguration instance = module.provideRealmConfiguration(appProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
