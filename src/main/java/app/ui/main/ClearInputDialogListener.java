/*
 * Button callback for a dialog that resets the activity's stored folder name to null and then
 * dismisses the dialog, acting on the activity passed in at construction.
 */
package app.ui.main;

import com.zendelin.gscanner.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class ClearInputDialogListener implements MaterialDialog.SingleButtonCallback {

    public final MainActivity activity;

    public ClearInputDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        MainActivity.setFolderName(activity, null);
        dialog.dismiss();
    }
}
