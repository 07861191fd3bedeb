package app.ui.edit;

import android.app.Activity;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

/**
 * Dialog handler for the edit screen; holds the edit activity separately from the activity passed
 * to the base handler.
 */
public class EditDialogHandler extends BaseDialogHandler {

    public final EditActivity activity;

    public EditDialogHandler(EditActivity context, Activity activity) {
        super(activity);
        this.activity = context;
    }

    @Override
    public void onManagerConnected(int requestId) {
        // request 0 is not passed on
        if (requestId != 0) {
            // Request 0 is dropped here and never reaches the base handler.
            super.onManagerConnected(requestId);
        }
    }
}
