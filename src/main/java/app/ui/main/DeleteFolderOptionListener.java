/*
 * Click handler for a folder's delete option in a popup; it dismisses the popup, then passes the
 * bound folder to MainActivity.confirmDeleteFolderDialog.
 */
package app.ui.main;

import android.view.View;
import android.widget.PopupWindow;

import com.zendelin.gscanner.ui.main.MainActivity;

import app.cache.model.Folder;

public class DeleteFolderOptionListener implements View.OnClickListener {

    public final MainActivity activity;
    public final PopupWindow window;
    public final Folder folder;

    public DeleteFolderOptionListener(MainActivity activity, PopupWindow window, Folder folder) {
        this.activity = activity;
        this.window = window;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the popup is not left open behind the confirmation dialog.
        window.dismiss();
        MainActivity.confirmDeleteFolderDialog(activity, folder);
    }
}
