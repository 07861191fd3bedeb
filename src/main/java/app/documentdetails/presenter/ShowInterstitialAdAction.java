package app.documentdetails.presenter;

import io.reactivex.functions.Action;

/**
 * Completion action for the export load: shows an interstitial ad.
 */
public class ShowInterstitialAdAction implements Action {

    public final DocumentDetailsPresenter<?> presenter;

    public ShowInterstitialAdAction(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getView().showInterstitialAd();
    }
}
