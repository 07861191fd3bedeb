/*
 * Builds CameraPresenter instances from four providers. get() makes a new presenter on every call
 * from the Store, SchedulerProvider and CompositeDisposable the providers return, then runs the
 * members injector on it before returning it. The static create method takes the same
 * arguments as the constructor.
 */
package app.camera.ui;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 *  Factory that creates the camera presenter and injects its members.
 * @param <V> the camera view type
 */
public final class CameraPresenterFactory<V extends CameraView> implements Factory<CameraPresenter<V>> {
    public final MembersInjector<CameraPresenter<V>> presenterMembersInjector;
    public final Provider<Store> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProviderProvider;
    public final Provider<CompositeDisposable> disposablesProvider;

    public CameraPresenterFactory(MembersInjector<CameraPresenter<V>> presenterMembersInjector,
                                   Provider<Store> dataManagerProvider,
                                   Provider<SchedulerProvider> schedulerProviderProvider,
                                   Provider<CompositeDisposable> compositeDisposableProvider) {
        this.presenterMembersInjector = presenterMembersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.disposablesProvider = compositeDisposableProvider;
    }

    public static <V extends CameraView> Factory<CameraPresenter<V>>
    create(
            MembersInjector<CameraPresenter<V>> presenterCameraPresenterMembersInjector,
            Provider<Store> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CameraPresenterFactory<>(presenterCameraPresenterMembersInjector,
                dataManagerProvider,
                schedulerProviderProvider,
                compositeDisposableProvider);
    }

    @Override
    public CameraPresenter<V> get() {

        // Each call asks the providers again, so whether presenters share a Store or scheduler
        // object depends on those providers.
        CameraPresenter presenter =  new CameraPresenter<V>(dataManagerProvider.get(),
                schedulerProviderProvider.get(), disposablesProvider.get());
        // Runs after construction, so the injector sees a presenter whose constructor fields are
        // already set.
        presenterMembersInjector.injectMembers(presenter);
        return presenter;
    }

}
