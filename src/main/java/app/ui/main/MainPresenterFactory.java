/*
 * Dagger factory for MainPresenter. get takes a fresh value from each of three providers (store,
 * scheduler provider and composite disposable), passes them to the constructor, then runs the
 * members injector on the new presenter.
 */
package app.ui.main;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class MainPresenterFactory<V extends MainView> implements Factory<MainPresenter<V>> {
  public final MembersInjector<MainPresenter<V>> membersInjector;

  public final Provider<Store> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<CompositeDisposable> disposableProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter<V>> membersInjector,
      Provider<Store> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    MainPresenter<V> presenter =
        new MainPresenter<V>(
            dataManagerProvider.get(),
            schedulerProviderProvider.get(),
            disposableProvider.get());
    // Member injection must follow construction because it needs the instance, so injected fields
    // are set only after the constructor has run.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the providers without calling them. No presenter is built until
   * get is called, and each call to get builds a new one.
   */
  public static <V extends MainView> Factory<MainPresenter<V>> create(
      MembersInjector<MainPresenter<V>> membersInjector,
      Provider<Store> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MainPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
