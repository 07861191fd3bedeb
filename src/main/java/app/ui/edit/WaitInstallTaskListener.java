/*
 * Third of the install-dialog callbacks, with InstallTaskListener and CancelDialogListener. It
 * takes the same constructor arguments and differs only in the method it calls on the task.
 */
package app.ui.edit;

/**
 * Dialog button callback that calls the task's wait_install method.
 */
public class WaitInstallTaskListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final org.opencv.android.InstallCallbackInterface task;
    public final BaseDialogHandler handler;

    public WaitInstallTaskListener(BaseDialogHandler dialogHandler, org.opencv.android.InstallCallbackInterface task) {
        this.handler = dialogHandler;
        this.task = task;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog alertDialogBuilder, com.afollestad.materialdialogs.DialogAction action) {
        // The dialog and the action are not consulted, so each click makes exactly one
        // wait_install call on the task.
        this.task.wait_install();
    }
}
