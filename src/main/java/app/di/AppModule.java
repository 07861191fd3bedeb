/*
 * Holds the Application and hands out app-wide objects: the Application as the Context, a Realm
 * configuration for the local database, a tracker and a preference name. Three bind methods return
 * their argument unchanged, so an implementation is exposed only under its interface type.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.store.StoreFacade;
import app.cache.task.DataSource;
import app.cache.task.RealmStore;
import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;
import app.settings.PrefsBinding;
import app.tracking.Tracker;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Provides application-wide dependencies.
 */
public class AppModule {

  public Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  public Context provideContext() {
    return application;
  }

  public DataSource bindDataSource(RealmStore store) {
    return store;
  }

  public PreferenceStore bindPreferenceStore(SharedPreferenceStore store) {
    return store;
  }

  public app.store.Store bindStore(StoreFacade storeFacade) {
    return storeFacade;
  }

  public RealmConfiguration provideRealmConfiguration(Context app) {
    // Realm must be initialised with a Context before a RealmConfiguration.Builder is created, so
    // this call has to stay first.
    Realm.init(app);
    RealmConfiguration.Builder config = new RealmConfiguration.Builder();
    config.schemaVersion(0L);
    config.name("scanner_db");
    return config.build();
  }

  public Tracker provideTracker() {
    return new PrefsBinding();
  }

  public String providePreferenceName() {
    return "pref_name";
  }
}
