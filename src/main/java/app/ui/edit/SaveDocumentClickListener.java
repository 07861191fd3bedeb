/*
 * Confirm listener for the save dialog. It reads the typed name from the EditText and passes it,
 * with the activity's document bitmap, effect bitmap, folder and corner points, to
 * presenter.saveEditedImage.
 */
package app.ui.edit;

import android.content.DialogInterface;
import android.widget.EditText;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

public class SaveDocumentClickListener implements DialogInterface.OnClickListener {
    public final EditActivity activity;
    public final EditText nameInput;

    public SaveDocumentClickListener(EditActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The name is read when the button is clicked, not when the listener is built, so the
        // latest text in the field is used.
        String name = nameInput.getText().toString();
        activity.presenter
                .saveEditedImage(name,
                        this.activity.documentBitmap,
                        this.activity.effectBitmap,
                        this.activity.folder,
                        this.activity.points);
    }
}
