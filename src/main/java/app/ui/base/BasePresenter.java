/*
 * Holds what every presenter shares: the Store, the SchedulerProvider and the CompositeDisposable,
 * all final and passed in at construction, plus the view set by attachView. Nothing here clears
 * the view, so isViewAttached is false only before the first attachView or after null is attached.
 */
package app.ui.base;

import app.scanner.rx.SchedulerProvider;
import app.store.Store;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base class for app Presenter's
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    public final Store dataManager;
    public final SchedulerProvider schedulerProvider;
    public final CompositeDisposable compositeDisposable;
    public V view;

    public BasePresenter(Store dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(V mvpView) {
        this.view = mvpView;
    }

    public CompositeDisposable getCompositeDisposable() {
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
