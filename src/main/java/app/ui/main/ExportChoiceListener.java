/*
 * Item listener of the share-or-export choice dialog. It dismisses the dialog and passes the
 * chosen index to the presenter, where 0 shares and 1 exports the selected documents.
 */
package app.ui.main;

import android.content.DialogInterface;

import com.zendelin.gscanner.ui.main.MainActivity;

public class ExportChoiceListener implements DialogInterface.OnClickListener{
    public final MainActivity activity;

    public ExportChoiceListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        activity.presenter.shareOrExportDocuments(activity.documentsAdapter.getSelectedDocumentsList(), which);
    }
}
