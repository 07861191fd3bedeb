/*
 * Dagger factory that builds a new StoreFacade on each get, resolving the context, data source,
 * settings and tracker providers at that moment. Whether the facades share these objects depends
 * on the providers, not on this class.
 */
package app.store;

import android.content.Context;

import app.cache.task.DataSource;
import app.prefs.PreferenceStore;
import app.tracking.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFacadeFactory implements Factory<StoreFacade> {
  public final Provider<Context> context;

  public final Provider<DataSource> dataSource;

  public final Provider<PreferenceStore> settings;

  public final Provider<Tracker> tracker;

  public StoreFacadeFactory(
      Provider<Context> context,
      Provider<DataSource> dataSource,
      Provider<PreferenceStore> settings,
      Provider<Tracker> tracker) {
    this.context = context;
    this.dataSource = dataSource;
    this.settings = settings;
    this.tracker = tracker;
  }

  @Override
  public StoreFacade get() {
    // Settings are passed before the tracker, matching the StoreFacade constructor's parameter
    // order.
    return new StoreFacade(context.get(), dataSource.get(), settings.get(), tracker.get());
  }

  public static Factory<StoreFacade> create(
      Provider<Context> context,
      Provider<DataSource> dataSource,
      Provider<PreferenceStore> settings,
      Provider<Tracker> tracker) {
    // Static entry point equal to calling the constructor.
    return new StoreFacadeFactory(context, dataSource, settings, tracker);
  }
}
