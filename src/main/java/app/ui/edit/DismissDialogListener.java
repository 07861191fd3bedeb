package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

/**
 * Dialog button callback that only dismisses the dialog; the activity it holds is not used.
 */
public class DismissDialogListener implements c.a.a.l.j {
    public final EditActivity activity;

    public DismissDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.l alertDialog, c.a.a.c_2 action) {
        alertDialog.dismiss();
    }
}
