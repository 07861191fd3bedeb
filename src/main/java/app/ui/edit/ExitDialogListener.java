/*
 * Confirm callback for the exit dialog. When the edited image came from the camera, it deletes the
 * file at the activity's imageUri path, then always calls navigateBack.
 */
package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

import java.io.File;

import app.scanner.FileUtils;

public class ExitDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public final EditActivity activity;

    public ExitDialogListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog alertDialogBuilder, com.afollestad.materialdialogs.DialogAction action) {

        // Images chosen from elsewhere stay on disk; only captures flagged by isFromCamera are
        // removed.
        if (this.activity.isFromCamera) {
            FileUtils.deleteRecursively(new File(this.activity.imageUri.getPath()));
        }
        this.activity.navigateBack();
    }
}
