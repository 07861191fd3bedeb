/*
 * Dagger factory that builds a DisplayImagesPresenter from three providers and then lets a members
 * injector fill any injected fields. Each get() call asks every provider once and returns a new
 * presenter.
 */
package app.displayimages.presenter;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;
import dagger.MembersInjector;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DisplayImagesPresenter_Factory<V extends DisplayImagesView> 
    implements Factory<DisplayImagesPresenter<V>> {
  public final MembersInjector<DisplayImagesPresenter<V>> injector;
  public final Provider<Store> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DisplayImagesPresenter_Factory(
      MembersInjector<DisplayImagesPresenter<V>> injector,
      Provider<Store> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.injector = injector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DisplayImagesPresenter<V> get() {
    // The store, scheduler provider and disposable container go into the constructor in this
    // order, matching the presenter's parameter list.
    DisplayImagesPresenter<V> presenter = new DisplayImagesPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Members injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    injector.injectMembers(presenter);
    return presenter;
  }

  /**
   * The static creator only wraps its four arguments in a new factory, and nothing is resolved
   * until get() is called.
   */
  public static <V extends DisplayImagesView> Factory<DisplayImagesPresenter<V>> create(
      MembersInjector<DisplayImagesPresenter<V>> injector,
      Provider<Store> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DisplayImagesPresenter_Factory<V>(
        injector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
