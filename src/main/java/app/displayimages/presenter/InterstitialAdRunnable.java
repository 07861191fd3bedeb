package app.displayimages.presenter;

import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

import java.util.concurrent.TimeUnit;

/**
 * Shows an interstitial ad, then schedules itself again, so it runs every three minutes until it is
 * removed from the handler.
 */
public class InterstitialAdRunnable implements Runnable {

    public final DisplayImagesActivity activity;

    public InterstitialAdRunnable(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInterstitialAd();
        // Reposting the same instance keeps a single chain going; posting a new one each time
        // would stack up parallel refresh loops.
        activity.handler.postDelayed(this, TimeUnit.MINUTES.toMillis(3));
    }
}
