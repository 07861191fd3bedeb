/*
 * Click handler for a folder's rename option in a popup; it dismisses the popup and then opens the
 * activity's rename dialog for the bound folder.
 */
package app.ui.main;

import android.view.View;
import android.widget.PopupWindow;

import com.zendelin.gscanner.ui.main.MainActivity;

import app.cache.model.Folder;

public class RenameFolderOptionListener implements View.OnClickListener {

    public final MainActivity activity;
    public final PopupWindow window;
    public final Folder folder;

    public RenameFolderOptionListener(MainActivity activity, PopupWindow window, Folder folder) {
        this.activity = activity;
        this.window = window;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        // The popup is already closed here, so only the rename dialog remains on screen.
        window.dismiss();
        MainActivity.showRenameFolderDialog(activity, folder);
    }
}
