/*
 * Listener for the share-choice dialog. It dismisses the dialog, then passes the tapped index, the
 * activity as Context and its current document to onActionSelected, which maps the index to an
 * action.
 */
package app.documentdetails.presenter;

import android.content.DialogInterface;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;

public class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final DocumentDetailsActivity activity;

    public ActionDialogClickListener(DocumentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.presenter.onActionSelected(activity, activity.document, which);
    }
}
