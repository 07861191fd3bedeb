package app.documentdetails.presenter;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;

/**
 * Builds a document details presenter from providers, then runs the member injector on it.
 */
public final class DocumentDetailsPresenter_Factory<V extends DocumentDetailsView> 
    implements d.a.b_2<DocumentDetailsPresenter<V>> {
  public final d.b_2<DocumentDetailsPresenter<V>> injector;
  public final f.a.a_2<Store> dataManagerProvider;
  public final f.a.a_2<SchedulerProvider> schedulerProvider;
  public final f.a.a_2<e.a.b.a_2> compositeDisposableProvider;

  public DocumentDetailsPresenter_Factory(
      d.b_2<DocumentDetailsPresenter<V>> injector,
      f.a.a_2<Store> dataManagerProvider,
      f.a.a_2<SchedulerProvider> schedulerProvider,
      f.a.a_2<e.a.b.a_2> compositeDisposableProvider) {
    this.injector = injector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DocumentDetailsPresenter<V> get() {
    // Each get() builds a new presenter with fresh dependencies taken from the providers.
    DocumentDetailsPresenter<V> presenter = new DocumentDetailsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Injection runs after the constructor, so the constructor cannot rely on injected members.
    d.a.c_2.a(injector, presenter);
    return presenter;
  }

  /**
   * Static entry point that just wraps the constructor.
   */
  public static <V extends DocumentDetailsView> d.a.b_2<DocumentDetailsPresenter<V>> create(
      d.b_2<DocumentDetailsPresenter<V>> injector,
      f.a.a_2<Store> dataManagerProvider,
      f.a.a_2<SchedulerProvider> schedulerProvider,
      f.a.a_2<e.a.b.a_2> compositeDisposableProvider) {
    return new DocumentDetailsPresenter_Factory<V>(
        injector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
