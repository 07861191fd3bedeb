package app.ui.main;

import com.zendelin.gscanner.ui.main.MainActivity;

import c.a.a.c_2;

/**
 * Dialog action that discards any pending folder name by setting it to null.
 */
public class ClearInputDialogListener implements c.a.a.l.j {

    public final MainActivity activity;

    public ClearInputDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.l dialog, c_2 action) {
        MainActivity.setFolderName(activity, null);
        dialog.dismiss();
    }
}
