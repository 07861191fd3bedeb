package app.displayimages.presenter;

import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

import java.util.concurrent.TimeUnit;

/**
 * Refreshes the images, then schedules itself again, so it runs every three minutes until it is
 * removed from the handler.
 */
public class AutoRefreshRunnable implements Runnable {

    public final DisplayImagesActivity activity;

    public AutoRefreshRunnable(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshImages();
        // Reposting the same instance keeps a single chain going; posting a new one each time
        // would stack up parallel refresh loops.
        activity.handler.postDelayed(this, TimeUnit.MINUTES.toMillis(3));
    }
}
