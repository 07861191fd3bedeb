package app.displayimages.presenter;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;

/**
 * Builds a display images presenter from providers, then runs the member injector on it.
 */
public final class DisplayImagesPresenter_Factory<V extends DisplayImagesView> 
    implements d.a.b_2<DisplayImagesPresenter<V>> {
  public final d.b_2<DisplayImagesPresenter<V>> injector;
  public final f.a.a_2<Store> dataManagerProvider;
  public final f.a.a_2<SchedulerProvider> schedulerProvider;
  public final f.a.a_2<e.a.b.a_2> compositeDisposableProvider;

  public DisplayImagesPresenter_Factory(
      d.b_2<DisplayImagesPresenter<V>> injector,
      f.a.a_2<Store> dataManagerProvider,
      f.a.a_2<SchedulerProvider> schedulerProvider,
      f.a.a_2<e.a.b.a_2> compositeDisposableProvider) {
    this.injector = injector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DisplayImagesPresenter<V> get() {
    // Each get() builds a new presenter, taking a fresh store, scheduler provider and composite
    // disposable from their providers.
    DisplayImagesPresenter<V> presenter = new DisplayImagesPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection runs after construction, so members set by the injector are not there yet inside
    // the constructor.
    d.a.c_2.a(injector, presenter);
    return presenter;
  }

  /**
   * Static entry point that just wraps the constructor.
   */
  public static <V extends DisplayImagesView> d.a.b_2<DisplayImagesPresenter<V>> create(
      d.b_2<DisplayImagesPresenter<V>> injector,
      f.a.a_2<Store> dataManagerProvider,
      f.a.a_2<SchedulerProvider> schedulerProvider,
      f.a.a_2<e.a.b.a_2> compositeDisposableProvider) {
    return new DisplayImagesPresenter_Factory<V>(
        injector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
