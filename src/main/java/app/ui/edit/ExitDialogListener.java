package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

import java.io.File;

import app.scanner.FileUtils;

/**
 * Exit button callback: deletes the temporary image file if there is one, then closes the editor.
 */
public class ExitDialogListener implements c.a.a.l.j {

    public final EditActivity activity;

    public ExitDialogListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void a(c.a.a.l alertDialogBuilder, c.a.a.c_2 action) {

        // Only temporary images are deleted, so an image opened from elsewhere is kept on disk.
        if (EditActivity.isTemporaryImage(this.activity)) {
            FileUtils.deleteRecursively(new File(EditActivity.getImageUri(this.activity).getPath()));
        }
        this.activity.closeEditor();
    }
}
