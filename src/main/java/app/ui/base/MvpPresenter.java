/*
 * Contract by which a presenter receives the view it drives.
 */
package app.ui.base;

/**
 * Base interface that any presenter should implement.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);

}
