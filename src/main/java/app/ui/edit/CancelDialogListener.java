/*
 * Dialog button callback that cancels the OpenCV install task passed to its constructor.
 */
package app.ui.edit;

public class CancelDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final org.opencv.android.InstallCallbackInterface task;
    public final BaseDialogHandler handler;

    public CancelDialogListener(BaseDialogHandler dialogHandler, org.opencv.android.InstallCallbackInterface task) {
        this.handler = dialogHandler;
        this.task = task;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog alertDialogBuilder, com.afollestad.materialdialogs.DialogAction dialogAction) {
        // The dialog and the DialogAction are not consulted, so every click on the bound button
        // makes exactly one cancel call on the task.
        this.task.cancel();
    }
}
