/*
 * Drives the contextual action bar over the documents list. It inflates the action menu, sends
 * each action on the current selection either to the presenter or to a MainActivity dialog, and
 * hands teardown back to MainActivity. Each action reads the selection from the activity's
 * documents adapter at click time.
 */
package app.ui.main;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.ui.main.MainActivity;

import android.support.v7.view.ActionMode;

/**
 * Callback of the contextual action mode that acts on the selected documents.
 */
public class ActionModeCallback implements ActionMode.Callback {

    public final MainActivity activity;

    public ActionModeCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroyActionMode(final ActionMode actionMode) {
        // Runs however the mode is closed, so MainActivity's cleanup in finishActionMode happens
        // on every exit path.
        MainActivity.finishActionMode(activity);
    }

    /**
     * Inflates the menu of the contextual action mode
     */
    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        final MenuInflater inflater = activity.getMenuInflater();
        inflater.inflate(R.menu.main_action_mode, menu);
        return true;
    }

    /**
     * Called when an option from contextual action mode is selected
     */
    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        final int itemId = item.getItemId();
        // Each action needs at least one selected document; with an empty selection the click is
        // consumed and nothing happens.
        switch (itemId) {
            case R.id.menu_save_to_gallery:
                if (activity.documentsAdapter.getSelectedDocumentsList().size() > 0) {
                    activity.presenter.saveToGallery(activity.documentsAdapter.getSelectedDocumentsList());
                }
                break;
            case R.id.menu_delete:
                if (activity.documentsAdapter.getSelectedDocumentsList().size() > 0) {
                    MainActivity.showDeleteDocumentsDialog(activity);
                }
                break;
            case R.id.menu_share:
                if (activity.documentsAdapter.getSelectedDocumentsList().size() > 0) {
                    MainActivity.showShareDialog(activity);
                }
                break;
            default:
        }
        // Returning true marks the click as handled, even for unknown ids that fall through the
        // empty default.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        return true;
    }
}
