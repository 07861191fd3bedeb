package app.documentdetails.presenter;

import io.reactivex.functions.Action;

/**
 * Completion action for the export load; despite its name it refreshes the view.
 */
public class DismissProgressAction implements Action {

    public final DocumentDetailsPresenter<?> presenter;

    public DismissProgressAction(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getView().showInterstitialAd();
    }
}
