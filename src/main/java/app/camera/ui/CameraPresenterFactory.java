/*
 * Builds CameraPresenter instances from four providers. get() makes a new presenter on every call
 * from the Store, SchedulerProvider and e.a.b.a_2 the providers return, then passes it with the
 * members injector to d.a.c_2.a before returning it. The static create method takes the same
 * arguments as the constructor.
 */
package app.camera.ui;

import app.scanner.scheduler.SchedulerProvider;
import app.store.Store;

/**
 *  Factory that creates the camera presenter and injects its members.
 * @param <V> the camera view type
 */
public final class CameraPresenterFactory<V extends CameraView> implements d.a.b_2<CameraPresenter<V>> {
    public final d.b_2<CameraPresenter<V>> presenterMembersInjector;
    public final f.a.a_2<Store> dataManagerProvider;
    public final f.a.a_2<SchedulerProvider> schedulerProviderProvider;
    public final f.a.a_2<e.a.b.a_2> disposablesProvider;

    public CameraPresenterFactory(d.b_2<CameraPresenter<V>> presenterMembersInjector,
                                   f.a.a_2<Store> dataManagerProvider,
                                   f.a.a_2<SchedulerProvider> schedulerProviderProvider,
                                   f.a.a_2<e.a.b.a_2> compositeDisposableProvider) {
        this.presenterMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.disposablesProvider = compositeDisposableProvider;
    }

    public static <V extends CameraView> d.a.b_2<CameraPresenter<V>>
    create(
            d.b_2<CameraPresenter<V>> presenterCameraPresenterMembersInjector,
            f.a.a_2<Store> dataManagerProvider,
            f.a.a_2<SchedulerProvider> schedulerProviderProvider,
            f.a.a_2<e.a.b.a_2> compositeDisposableProvider) {
        return new CameraPresenterFactory<>(presenterCameraPresenterMembersInjector,
                dataManagerProvider,
                schedulerProviderProvider,
                compositeDisposableProvider);
    }

    @Override
    public CameraPresenter<V> get() {

        // Each call asks the providers again, so whether presenters share a Store or scheduler
        // object depends on those providers.
        CameraPresenter p =  new CameraPresenter<V>(dataManagerProvider.get(),
                schedulerProviderProvider.get(), disposablesProvider.get());
        // Runs after construction, so the injector sees a presenter whose constructor fields are
        // already set.
        d.a.c_2.a(presenterMembersInjector, p);
        return p;
    }

}
