/*
 * Builds a new SharedPreferenceStore on every get from the context and name providers. It holds no
 * instance itself, so any caching has to come from the code that wraps it.
 */
package app.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class SharedPreferenceStoreFactory implements dagger.internal.Factory<SharedPreferenceStore> {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;

    public SharedPreferenceStoreFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static dagger.internal.Factory<SharedPreferenceStore> create(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new SharedPreferenceStoreFactory(contextProvider, nameProvider);
    }

    @Override
    public SharedPreferenceStore get() {
        // Both providers are read on each call, the context first and then the name.
        return new SharedPreferenceStore(contextProvider.get(), nameProvider.get());
    }
}
