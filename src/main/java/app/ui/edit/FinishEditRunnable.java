package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

/**
 * Posts finishEdit for the given activity when run.
 */
public class FinishEditRunnable implements Runnable {
    public final EditActivity activity;

    public FinishEditRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EditActivity.finishEdit(activity);
    }
}
