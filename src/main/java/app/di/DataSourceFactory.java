/*
 * Produces the DataSource by getting a RealmStore from its provider and passing it to
 * AppModule.bindDataSource, which returns the same object typed as the interface.
 */
package app.di;

import app.cache.task.DataSource;
import app.cache.task.RealmStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<DataSource> {
  public final AppModule module;

  public final Provider<RealmStore> storeProvider;

  public DataSourceFactory(AppModule module, Provider<RealmStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static Factory<DataSource> create(AppModule module, Provider<RealmStore> storeProvider) {
    return new DataSourceFactory(module, storeProvider);
  }

  @Override
  public DataSource get() {
    // Each get() asks the store provider again, so whether callers share one RealmStore is decided
    // by that provider.
    DataSource result = module.bindDataSource(storeProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
