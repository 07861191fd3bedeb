/*
 * Dagger factory for EditPresenter. Each get call asks the three providers for a Store, a
 * SchedulerProvider and a CompositeDisposable, then builds the presenter with them. It then runs
 * the members injector on the new presenter and returns it. The providers are queried on every
 * call, so whether two presenters share those objects depends on how the providers are scoped.
 */
package app.ui.edit;

import app.store.Store;
import app.scanner.rx.SchedulerProvider;

public final class EditPresenterFactory<V extends EditView> implements dagger.internal.Factory<EditPresenter<V>> {
    public final dagger.MembersInjector<EditPresenter<V>> injector;
    public final javax.inject.Provider<Store> dataManagerProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;
    public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public EditPresenterFactory(dagger.MembersInjector<EditPresenter<V>> injector,
                                javax.inject.Provider<Store> dataManagerProvider,
                                javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
                                javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.injector = injector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public EditPresenter<V> get() {
        EditPresenter<V> presenter = new EditPresenter<>(
                this.dataManagerProvider.get(),
                this.schedulerProviderProvider.get(),
                this.compositeDisposableProvider.get());
        // Member injection runs only after the constructor has stored the three dependencies, so
        // injected members are set on a fully constructed presenter.
        injector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static entry point that only forwards its four arguments to the constructor and returns the
     * result typed as dagger.internal.Factory.
     */
    public static <V extends EditView> dagger.internal.Factory<EditPresenter<V>> create(dagger.MembersInjector<EditPresenter<V>> membersInjector,
                                                                         javax.inject.Provider<Store> dataManagerProvider,
                                                                         javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
                                                                         javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new EditPresenterFactory<V>(membersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }
}
