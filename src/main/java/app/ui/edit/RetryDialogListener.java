package app.ui.edit;

/**
 * Dialog button callback that calls retry on the handler.
 */
public class RetryDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final BaseDialogHandler activity;

    public RetryDialogListener(BaseDialogHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog alertDialogBuilder, com.afollestad.materialdialogs.DialogAction action) {
        this.activity.retry();
    }
}
