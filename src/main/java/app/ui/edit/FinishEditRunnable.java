package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

/**
 * Sets the corners once the posted image is laid out.
 */
public class FinishEditRunnable implements Runnable {
    public final EditActivity activity;

    public FinishEditRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initPoints();
    }
}
