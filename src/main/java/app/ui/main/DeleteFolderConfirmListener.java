package app.ui.main;

import android.content.DialogInterface;

import app.cache.model.Folder;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Confirm button of the folder delete dialog. deleteFolder is the presenter method that deletes the
 * folder from disk and database.
 */
public class DeleteFolderConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Folder folder;

    public DeleteFolderConfirmListener(final MainActivity activity, final Folder folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.presenter.deleteFolder(folder);
    }

}
