package app.ui.edit;

import app.store.Store;
import c.i.a.e.a.SchedulerProvider;

/**
 * Builds a new EditPresenter on each get: constructs it from the three providers, then runs member
 * injection before returning it.
 */
public final class EditPresenterFactory<V extends EditView> implements d.a.b_2<EditPresenter<V>> {
    public final d.b_2<EditPresenter<V>> injector;
    public final f.a.a_2<Store> presenterProvider;
    public final f.a.a_2<SchedulerProvider> dataProvider;
    /**
     * Despite its name, this provider supplies the composite disposable passed as the presenter's
     * third argument.
     */
    public final f.a.a_2<e.a.b.a_2> schedulerProvider;

    public EditPresenterFactory(d.b_2<EditPresenter<V>> injector,
                                f.a.a_2<Store> presenterProvider,
                                f.a.a_2<SchedulerProvider> dataProvider,
                                f.a.a_2<e.a.b.a_2> schedulerProvider) {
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
        d.a.c_2.a(injector, presenter);
        return presenter;
    }

    /**
     * Static entry point that wraps the given injector and three providers in a new factory.
     */
    public static <V extends EditView> d.a.b_2<EditPresenter<V>> create(d.b_2<EditPresenter<V>> membersInjector,
                                                                         f.a.a_2<Store> provider,
                                                                         f.a.a_2<SchedulerProvider> provider2,
                                                                         f.a.a_2<e.a.b.a_2> provider3) {
        return new EditPresenterFactory<V>(membersInjector, provider, provider2, provider3);
    }
}
