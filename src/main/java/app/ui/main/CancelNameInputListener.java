/*
 * Cancel button of the folder name dialog. It clears the activity's pending folder name by setting
 * it to null, then dismisses the dialog.
 */
package app.ui.main;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zendelin.gscanner.ui.main.MainActivity;

public class CancelNameInputListener implements MaterialDialog.SingleButtonCallback {
    public final MainActivity activity;

    public CancelNameInputListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final MaterialDialog dialog, final DialogAction which) {
        MainActivity.setFolderName(activity, null);
        dialog.dismiss();
    }
}
