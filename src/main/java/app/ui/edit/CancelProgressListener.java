/*
 * Dialog button callback that calls cancel on the OpenCV InstallCallbackInterface given at
 * construction. Its code matches CancelDialogListener apart from parameter names and the order of
 * the field assignments.
 */
package app.ui.edit;

public class CancelProgressListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final BaseDialogHandler handler;
    public final org.opencv.android.InstallCallbackInterface task;

    public CancelProgressListener(BaseDialogHandler dialogHandler, org.opencv.android.InstallCallbackInterface task) {
        handler = dialogHandler;
        this.task = task;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog alertDialogBuilder, com.afollestad.materialdialogs.DialogAction action) {
        this.task.cancel();
    }
}
