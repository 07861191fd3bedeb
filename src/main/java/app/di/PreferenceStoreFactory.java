/*
 * Makes the PreferenceStore binding: get() pulls a SharedPreferenceStore from its provider and
 * hands it to AppModule.bindPreferenceStore, which returns that object typed as the
 * PreferenceStore interface.
 */
package app.di;

import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  public final AppModule module;

  public final Provider<SharedPreferenceStore> preferenceStoreProvider;

  public PreferenceStoreFactory(AppModule module,
      Provider<SharedPreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static Factory<PreferenceStore> create(AppModule module,
      Provider<SharedPreferenceStore> preferenceStoreProvider) {
    return new PreferenceStoreFactory(module, preferenceStoreProvider);
  }

  @Override
  public PreferenceStore get() {
    PreferenceStore result =
        module.bindPreferenceStore(preferenceStoreProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
