/*
 * Provides the Store binding: a StoreFacade from the provider goes through AppModule.bindStore,
 * which returns the facade unchanged as a Store, so consumers see only the Store interface.
 */
package app.di;

import app.store.Store;
import app.store.StoreFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Store> {
  public final AppModule module;

  public final Provider<StoreFacade> storeFacadeProvider;

  public RepositoryFactory(AppModule module, Provider<StoreFacade> storeFacadeProvider) {
    this.module = module;
    this.storeFacadeProvider = storeFacadeProvider;
  }

  public static Factory<Store> create(AppModule module,
      Provider<StoreFacade> storeFacadeProvider) {
    return new RepositoryFactory(module, storeFacadeProvider);
  }

  @Override
  public Store get() {
    // Whether all consumers share one facade depends on storeFacadeProvider; this factory adds no
    // caching of its own.
    Store result = module.bindStore(storeFacadeProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
