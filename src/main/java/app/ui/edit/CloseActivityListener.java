/*
 * Links the OpenCV error dialog's OK button to the handler, so pressing it ends the activity that
 * could not load OpenCV; the dialog and action arguments are ignored.
 */
package app.ui.edit;

/**
 * Dialog button callback that calls closeActivity on the handler.
 */
public class CloseActivityListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final BaseDialogHandler handler;

    public CloseActivityListener(BaseDialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog alertDialogBuilder, com.afollestad.materialdialogs.DialogAction action) {
        this.handler.closeActivity();
    }
}
