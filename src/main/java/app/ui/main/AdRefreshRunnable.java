/*
 * Self-rescheduling task: each run has MainActivity load an interstitial ad on the main thread,
 * then posts itself again on the activity's handler, so it repeats while it stays queued.
 */
package app.ui.main;

import android.util.Log;

import com.zendelin.gscanner.ui.main.MainActivity;

public class AdRefreshRunnable implements Runnable {
    public final MainActivity activity;

    public AdRefreshRunnable(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("MainActivityx", "show Ad runnable started ");
        activity.runOnUiThread(new LoadInterstitialAdRunnable(this));
        // runs again after three minutes
        MainActivity.getHandler(activity).postDelayed(this, 180000L);
    }
}
