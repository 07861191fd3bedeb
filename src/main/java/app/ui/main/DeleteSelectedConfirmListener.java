package app.ui.main;

import android.content.DialogInterface;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Confirm button of the documents delete dialog. deleteDocuments is the presenter method that
 * deletes the files and records.
 */
public class DeleteSelectedConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DeleteSelectedConfirmListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.presenter.deleteDocuments(activity.documentsAdapter.getSelectedDocumentsList());
        // The action mode ends right after starting the delete, without waiting for its result.
        MainActivity.finishActionMode(activity);
    }

}
