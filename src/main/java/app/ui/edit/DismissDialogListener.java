/*
 * MaterialDialog button callback that dismisses the dialog handed to onClick, for any
 * DialogAction. It is the MaterialDialog counterpart of DismissClickListener.
 */
package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

public class DismissDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final EditActivity activity;

    public DismissDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog alertDialog, com.afollestad.materialdialogs.DialogAction action) {
        alertDialog.dismiss();
    }
}
