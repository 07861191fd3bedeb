/*
 * Calls any view offers a presenter: progress control, plus messages given as string resource ids.
 */
package app.ui.base;

/**
 * Base interface that any class that wants to act as a View in the MVP(Model View
 * Presenter) pattern, should implement.
 */
public interface MvpView {

    void showProgress();

    void hideProgress();

    boolean isProgressShowing();

    void showToast(int stringId);

    void onError(int stringID);

}
