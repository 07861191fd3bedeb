/*
 * Main-thread step of AdRefreshRunnable that has the task's activity load an interstitial ad.
 */
package app.ui.main;

public class LoadInterstitialAdRunnable implements Runnable {
    public final AdRefreshRunnable task;

    public LoadInterstitialAdRunnable(AdRefreshRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.loadInterstitialAd();
    }
}
