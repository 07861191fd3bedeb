/*
 * Dagger factory that builds a DocumentDetailsPresenter from three providers and then lets a
 * members injector fill any injected fields. Each get() call asks every provider once and returns
 * a new presenter.
 */
package app.documentdetails.presenter;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;
import dagger.MembersInjector;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DocumentDetailsPresenter_Factory<V extends DocumentDetailsView> 
    implements Factory<DocumentDetailsPresenter<V>> {
  public final MembersInjector<DocumentDetailsPresenter<V>> injector;
  public final Provider<Store> dataManagerProvider;
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public DocumentDetailsPresenter_Factory(
      MembersInjector<DocumentDetailsPresenter<V>> injector,
      Provider<Store> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.injector = injector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DocumentDetailsPresenter<V> get() {
    // The store, scheduler provider and disposable container go into the constructor in this
    // order, matching the presenter's parameter list.
    DocumentDetailsPresenter<V> presenter = new DocumentDetailsPresenter<V>(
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
  public static <V extends DocumentDetailsView> Factory<DocumentDetailsPresenter<V>> create(
      MembersInjector<DocumentDetailsPresenter<V>> injector,
      Provider<Store> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DocumentDetailsPresenter_Factory<V>(
        injector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
