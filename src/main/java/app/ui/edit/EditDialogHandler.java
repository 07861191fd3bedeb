package app.ui.edit;

import android.app.Activity;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

/**
 * Dialog handler for the edit screen; holds the edit activity separately from the activity passed
 * to the base handler.
 */
public class EditDialogHandler extends BaseDialogHandler {

    public final EditActivity activity;

    public EditDialogHandler(EditActivity editActivity, Activity activity) {
        super(activity);
        this.activity = editActivity;
    }

    @Override
    public void onManagerConnected(int status) {
        // SUCCESS is not passed on
        if (status != SUCCESS) {
            // SUCCESS is dropped here and never reaches the base handler.
            super.onManagerConnected(status);
        }
    }
}
