package app.ui.edit;

import app.store.Store;
import app.scanner.rx.SchedulerProvider;

/**
 * Builds a new EditPresenter on each get: constructs it from the three providers, then runs member
 * injection before returning it.
 */
public final class EditPresenterFactory<V extends EditView> implements dagger.internal.Factory<EditPresenter<V>> {
    public final dagger.MembersInjector<EditPresenter<V>> injector;
    public final javax.inject.Provider<Store> presenterProvider;
    public final javax.inject.Provider<SchedulerProvider> dataProvider;
    /**
     * Despite its name, this provider supplies the composite disposable passed as the presenter's
     * third argument.
     */
    public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

    public EditPresenterFactory(dagger.MembersInjector<EditPresenter<V>> injector,
                                javax.inject.Provider<Store> presenterProvider,
                                javax.inject.Provider<SchedulerProvider> dataProvider,
                                javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
        this.injector = injector;
        this.presenterProvider = presenterProvider;
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public EditPresenter<V> get() {
        EditPresenter<V> presenter = new EditPresenter<>(
                this.presenterProvider.get(),
                this.dataProvider.get(),
                this.schedulerProvider.get());
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        injector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static entry point that wraps the given injector and three providers in a new factory.
     */
    public static <V extends EditView> dagger.internal.Factory<EditPresenter<V>> create(dagger.MembersInjector<EditPresenter<V>> membersInjector,
                                                                         javax.inject.Provider<Store> provider,
                                                                         javax.inject.Provider<SchedulerProvider> provider2,
                                                                         javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> provider3) {
        return new EditPresenterFactory<V>(membersInjector, provider, provider2, provider3);
    }
}
