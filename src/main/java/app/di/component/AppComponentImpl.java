package app.di.component;

import android.content.Context;

import app.cache.task.DataSource;
import app.cache.task.RealmStore;
import app.cache.task.RealmStoreFactory;
import app.di.AppContextFactory;
import app.di.AppModule;
import app.di.DatabaseFactory;
import app.di.PreferenceNameFactory;
import app.di.PreferenceStoreFactory;
import app.di.RepositoryFactory;
import app.di.ServiceFactory;
import app.di.StoreFactory;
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

/**
 * Root component that wires context, database, preferences and the Store facade from an AppModule.
 */
@SuppressWarnings("all")
public final class AppComponentImpl implements AppComponent {
    public Provider<Context> contextProvider;

    public Provider<io.realm.RealmConfiguration> dispatcherProvider;

    public Provider<RealmStore> clientProvider;

    public Provider<DataSource> apiServiceProvider;

    public Provider<String> baseUrlProvider;

    public Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

    public Provider<PreferenceStore> preferenceStoreProvider;

    public Provider<Tracker> settingsBindingProvider;

    public Provider<StoreFacade> repositoryProvider;

    public Provider<app.store.Store> appPreferenceStoreProvider;

    public AppComponentImpl(final AppComponentBuilder builder) {
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Goes through the provider assigned last in initialize(), so calling this before construction
     * finishes would fail.
     */
    @Override
    public Store preferenceStore() {
        return appPreferenceStoreProvider.get();
    }

    /**
     * Each provider is created only after the providers it depends on, for example context before
     * database, and database before the store that uses it.
     */
    public final void initialize(final AppComponentBuilder builder) {
        this.contextProvider =
                AppContextFactory.create(builder.module);
        this.dispatcherProvider =
                DoubleCheck.provider(DatabaseFactory.create(builder.module, contextProvider));
        this.clientProvider =
                RealmStoreFactory.create(contextProvider, dispatcherProvider);
        this.apiServiceProvider =
                DoubleCheck.provider(ServiceFactory.create(builder.module, clientProvider));
        // This string becomes the file name of the named preferences file in
        // SharedPreferenceStore.
        this.baseUrlProvider =
                PreferenceNameFactory.create(builder.module);
        // Not wrapped itself, so a new SharedPreferenceStore is built each time this provider is
        // asked directly.
        this.sharedPreferenceStoreProvider =
                SharedPreferenceStoreFactory.create(
                        contextProvider,
                        baseUrlProvider);
        this.preferenceStoreProvider =
                DoubleCheck.provider(PreferenceStoreFactory.create(
                        builder.module,
                        sharedPreferenceStoreProvider));
        this.settingsBindingProvider =
                DoubleCheck.provider(StoreFactory.create(builder.module));
        // Combines the data source, preference store and settings binding into the facade.
        this.repositoryProvider =
                StoreFacadeFactory.create(
                        contextProvider,
                        apiServiceProvider,
                        preferenceStoreProvider,
                        settingsBindingProvider);
        // Wrapped like the other shared providers; this is what every activity presenter receives
        // as its Store.
        this.appPreferenceStoreProvider =
                DoubleCheck.provider(RepositoryFactory.create(builder.module, repositoryProvider));
    }

    @Override
    public void inject(MyApplication application) {
        MembersInjectors.noOp().injectMembers(application);
    }

    public static final class AppComponentBuilder {
        public AppModule module;

        /**
         * Throws IllegalStateException unless setModule was called first.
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

        /**
         * Returns this so calls can be chained before build().
         */
        public AppComponentBuilder setModule(AppModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
