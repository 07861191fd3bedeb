/*
 * Dialog button listener that only dismisses the dialog, for buttons that need no further action.
 */
package app.ui.main;

import android.content.DialogInterface;

import com.zendelin.gscanner.ui.main.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogDismissListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
