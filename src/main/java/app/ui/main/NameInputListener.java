package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Handles the text entered in the folder-name dialog: a null current folder means create a folder
 * at the root, otherwise create a sub-folder in the current folder.
 */
public class NameInputListener implements MaterialDialog.InputCallback {

    public final MainActivity activity;

    public NameInputListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        Log.d("MainActivityx", "Input : " + input.toString());

        MainActivity.setFolderName(activity, "");
        MainActivity.setFolderName(activity, input.toString());

        // Empty input keeps the dialog open and shows a toast instead of creating or renaming.
        if (MainActivity.getFolderName(activity) != null && !MainActivity.getFolderName(activity).isEmpty()) {

            dialog.dismiss();

            if (MainActivity.getCurrentFolder(activity) == null) {
                activity.presenter.createFolder(MainActivity.getFolderName(activity));
            } else {
                activity.presenter.createSubFolder(MainActivity.getFolderName(activity), MainActivity.getCurrentFolder(activity));
            }
        } else {
            activity.showToast(R.string.msg_empty_name);
        }
    }
}
