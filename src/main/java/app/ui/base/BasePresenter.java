/*
 * Holds what every presenter shares: the Store, the SchedulerProvider and the e.a.b.a_2 instance,
 * all final and passed in at construction, plus the view set by attachView. Nothing here clears
 * the view, so isViewAttached is false only before the first attachView or after null is attached.
 */
package app.ui.base;

import app.scanner.scheduler.SchedulerProvider;
import app.store.Store;

/**
 * Base class for app Presenter's
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    public final Store dataManager;
    public final SchedulerProvider schedulerProvider;
    public final e.a.b.a_2 compositeDisposable;
    public V view;

    public BasePresenter(Store dataManager, SchedulerProvider schedulerProvider, e.a.b.a_2 compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(V mvpView) {
        this.view = mvpView;
    }

    public e.a.b.a_2 getCompositeDisposable() {
        return compositeDisposable;
    }

    public Store getDataManager() {
        return dataManager;
    }

    public V getView() {
        return view;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
