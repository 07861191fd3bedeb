/*
 * Platform DialogInterface click listener that closes the dialog the click came from, whatever the
 * button index passed as which.
 */
package app.ui.edit;

import android.content.DialogInterface;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final EditActivity activity;

    public DismissClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
