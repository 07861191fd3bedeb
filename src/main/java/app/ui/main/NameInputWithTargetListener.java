/*
 * Handles text entered in the rename dialog for a bound folder: the input is stored as the
 * activity's folder name, and if that name is non-empty the dialog is dismissed and the presenter
 * renames the folder; otherwise a toast reports the empty name.
 */
package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zendelin.gscanner.ui.main.MainActivity;

import app.cache.model.Folder;

public class NameInputWithTargetListener implements MaterialDialog.InputCallback {

    public final MainActivity activity;
    public final Folder folder;

    public NameInputWithTargetListener(MainActivity activity, Folder folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        Log.d("MainActivityx", "Input : " + input.toString());

        MainActivity.setFolderName(activity, "");

        MainActivity.setFolderName(activity, input.toString());

        // Input of zero characters gives an empty string, which fails this check and only shows
        // the toast.
        if (MainActivity.getFolderName(activity) != null && !MainActivity.getFolderName(activity).isEmpty()) {

            dialog.dismiss();

            activity.presenter.renameFolder(folder, MainActivity.getFolderName(activity));

        } else {
            activity.showToast(R.string.msg_empty_name);
        }
    }
}
