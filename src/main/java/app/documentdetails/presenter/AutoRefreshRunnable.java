package app.documentdetails.presenter;

import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;

import java.util.concurrent.TimeUnit;

/**
 * Refreshes the document details screen, then schedules itself again three minutes later.
 */
public class AutoRefreshRunnable implements Runnable {

    public final DocumentDetailsActivity activity;

    public AutoRefreshRunnable(DocumentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh();
        // Reposting the same instance keeps one loop; remove it from the handler to stop the loop.
        activity.handler.postDelayed(this, TimeUnit.MINUTES.toMillis(3));
    }
}
