/*
 * Dagger factory that builds a new RealmStore on each get, taking the context and Realm
 * configuration from their providers at that moment. Because the RealmStore constructor sets
 * global Realm state, each get repeats that setup.
 */
package app.cache.task;

import android.content.Context;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmStoreFactory implements Factory<RealmStore> {
  public final Provider<Context> context;

  public final Provider<RealmConfiguration> configuration;

  public RealmStoreFactory(Provider<Context> context, Provider<RealmConfiguration> configuration) {
    this.context = context;
    this.configuration = configuration;
  }

  @Override
  public RealmStore get() {
    return new RealmStore(context.get(), configuration.get());
  }

  public static Factory<RealmStore> create(
      Provider<Context> context, Provider<RealmConfiguration> configuration) {
    // Static entry point equal to calling the constructor.
    return new RealmStoreFactory(context, configuration);
  }
}
