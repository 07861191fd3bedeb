/*
 * Builds the application-wide object graph from an AppModule and exposes the store through
 * store(). initialize creates providers in dependency order: context first, then Realm
 * configuration and Realm store, data source, shared preferences and preference store, and
 * tracker. Last comes the store facade that combines them, which the repository provider wraps.
 * Providers wrapped by DoubleCheck return one instance for the life of this component. Because the
 * outermost store provider is wrapped, every ActivityComponent built on the same instance shares
 * one store. inject leaves the application unchanged.
 */
package app.di.component;

import android.content.Context;

import app.cache.task.DataSource;
import app.cache.task.RealmStore;
import app.cache.task.RealmStoreFactory;
import app.di.AppContextFactory;
import app.di.AppModule;
import app.di.RealmConfigurationFactory;
import app.di.PreferenceNameFactory;
import app.di.PreferenceStoreFactory;
import app.di.RepositoryFactory;
import app.di.DataSourceFactory;
import app.di.TrackerFactory;
import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;
import app.prefs.SharedPreferenceStoreFactory;
import app.tracking.Tracker;
import app.store.Store;
import app.store.StoreFacade;
import app.store.StoreFacadeFactory;

import com.zendelin.gscanner.MyApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppComponentImpl implements AppComponent {
    public Provider<Context> contextProvider;

    public Provider<io.realm.RealmConfiguration> realmConfigurationProvider;

    public Provider<RealmStore> realmStoreProvider;

    public Provider<DataSource> dataSourceProvider;

    public Provider<String> preferenceNameProvider;

    public Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

    public Provider<PreferenceStore> preferenceStoreProvider;

    public Provider<Tracker> trackerProvider;

    public Provider<StoreFacade> storeFacadeProvider;

    public Provider<app.store.Store> storeProvider;

    public AppComponentImpl(final AppComponentBuilder builder) {
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @Override
    public Store store() {
        // Goes through the cached storeProvider, so repeated calls return the same object.
        return storeProvider.get();
    }

    /**
     * Each create call receives the providers assigned above it, so reordering these steps would
     * pass null into a factory.
     */
    public final void initialize(final AppComponentBuilder builder) {
        this.contextProvider =
                AppContextFactory.create(builder.module);
        // Cached so the Realm store and everything built on it see a single configuration.
        this.realmConfigurationProvider =
                DoubleCheck.provider(RealmConfigurationFactory.create(builder.module, contextProvider));
        // Not wrapped; caching for this branch starts at the data source provider.
        this.realmStoreProvider =
                RealmStoreFactory.create(contextProvider, realmConfigurationProvider);
        this.dataSourceProvider =
                DoubleCheck.provider(DataSourceFactory.create(builder.module, realmStoreProvider));
        this.preferenceNameProvider =
                PreferenceNameFactory.create(builder.module);
        // SharedPreferenceStore needs the context and the preference name. The cached preference
        // store provider below wraps this one.
        this.sharedPreferenceStoreProvider =
                SharedPreferenceStoreFactory.create(
                        contextProvider,
                        preferenceNameProvider);
        this.preferenceStoreProvider =
                DoubleCheck.provider(PreferenceStoreFactory.create(
                        builder.module,
                        sharedPreferenceStoreProvider));
        this.trackerProvider =
                DoubleCheck.provider(TrackerFactory.create(builder.module));
        // Combines context, data source, preference store and tracker, and is itself unscoped.
        this.storeFacadeProvider =
                StoreFacadeFactory.create(
                        contextProvider,
                        dataSourceProvider,
                        preferenceStoreProvider,
                        trackerProvider);
        // Caching at this outermost level is what makes store() return one instance per component.
        this.storeProvider =
                DoubleCheck.provider(RepositoryFactory.create(builder.module, storeFacadeProvider));
    }

    @Override
    public void inject(MyApplication application) {
        // The no-op injector sets no members on the application.
        MembersInjectors.noOp().injectMembers(application);
    }

    public static final class AppComponentBuilder {
        public AppModule module;

        /**
         * Without a module initialize would pass null to every factory, so build refuses to
         * construct the component.
         */
        public AppComponent build() {
            if (module == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                        + " must be set");
            }
            return new AppComponentImpl(this);
        }

        public static AppModule getModule(AppComponentBuilder builder) {
            return builder.module;
        }

        public AppComponentBuilder setModule(AppModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
