package app.ui.main;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Clears the stored folder name to null, then closes the dialog.
 */
public class ClearSearchDialogListener implements c.a.a.l.j {
    public final MainActivity activity;

    public ClearSearchDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final c.a.a.l dialog, final c.a.a.c_2 which) {
        MainActivity.setFolderName(activity, null);
        dialog.dismiss();
    }
}
