package app.ui.main;

/**
 * Runs the interstitial ad load for the activity of the given task.
 */
public class RefreshTaskRunnable implements Runnable {
    public final AdRefreshRunnable task;

    public RefreshTaskRunnable(AdRefreshRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.loadInterstitialAd();
    }
}
