package app.documentdetails.presenter;

import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;

import java.util.concurrent.TimeUnit;

/**
 * Shows an interstitial ad on the document details screen, then schedules itself again three minutes later.
 */
public class InterstitialAdRunnable implements Runnable {

    public final DocumentDetailsActivity activity;

    public InterstitialAdRunnable(DocumentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInterstitialAd();
        // Reposting the same instance keeps one loop; remove it from the handler to stop the loop.
        activity.handler.postDelayed(this, TimeUnit.MINUTES.toMillis(3));
    }
}
