package app.ui.main;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;

/**
 * Builds a MainPresenter from the provided store, scheduler provider and disposable, then runs the
 * members injector on it.
 */
public final class MainPresenterFactory<V extends MainView> implements d.a.b_2<MainPresenter<V>> {
  public final d.b_2<MainPresenter<V>> membersInjector;

  public final f.a.a_2<Store> dataManagerProvider;

  public final f.a.a_2<SchedulerProvider> schedulerProviderProvider;

  public final f.a.a_2<e.a.b.a_2> disposableProvider;

  public MainPresenterFactory(
      d.b_2<MainPresenter<V>> membersInjector,
      f.a.a_2<Store> dataManagerProvider,
      f.a.a_2<SchedulerProvider> schedulerProviderProvider,
      f.a.a_2<e.a.b.a_2> disposableProvider) {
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
    // Injection runs after construction, so injected members are not yet set inside the
    // constructor.
    d.a.c_2.a(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static creation entry point returning a new factory over the given providers.
   */
  public static <V extends MainView> d.a.b_2<MainPresenter<V>> create(
      d.b_2<MainPresenter<V>> membersInjector,
      f.a.a_2<Store> dataManagerProvider,
      f.a.a_2<SchedulerProvider> schedulerProviderProvider,
      f.a.a_2<e.a.b.a_2> disposableProvider) {
    return new MainPresenterFactory<V>(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
