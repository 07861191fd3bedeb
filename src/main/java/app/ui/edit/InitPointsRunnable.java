package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

/**
 * Sets the corners once the posted image is laid out.
 */
public class InitPointsRunnable implements Runnable {
    public final EditActivity activity;

    public InitPointsRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initPoints();
    }
}
