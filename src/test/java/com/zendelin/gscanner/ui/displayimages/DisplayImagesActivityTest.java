/*
 * Robolectric tests for the page slider screen, reached the way users reach it: the open helper
 * builds the details screen for a stored document, taps a page row and builds the slider from the
 * intent that tap started. The tests browse between slides, share, save and edit the current page
 * from the menu, and delete pages through a confirmation dialog. Slide descriptions hold 1-based
 * page numbers, so index 2 shows "3". The delete helper presses the dialog's positive button, and
 * its tests wait because the store and slider update asynchronously.
 */
package com.zendelin.gscanner.ui.displayimages;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bestapp.gscanner.R;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.StoredDocument;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.cache.model.Notebook;

import static com.zendelin.gscanner.StoredDocument.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(NativeFriendlyRunner.class)
public class DisplayImagesActivityTest {

    /** Opens the slider the way the details screen does on a tap of page `index`. */
    static DisplayImagesActivity open(int id, int index) throws Exception {
        Intent intent = DocumentDetailsActivity.createIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("extra_document_id", id);
        DocumentDetailsActivity details = Robolectric.buildActivity(DocumentDetailsActivity.class, intent).setup().get();
        // Rows appear asynchronously; the wait needs more rows than index so the tapped row
        // exists.
        waitFor(() -> details.mImageRecyclerView.getChildCount() > index);
        details.mImageRecyclerView.getChildAt(index).performClick();
        Intent started = shadowOf(details).getNextStartedActivity();
        DisplayImagesActivity activity = Robolectric.buildActivity(DisplayImagesActivity.class, started).setup().get();
        // The slider is ready only when the document is loaded and it has moved to the tapped
        // index.
        waitFor(() -> activity.document != null && activity.mSlider.getCurrentPosition() == index);
        return activity;
    }

    @Test
    public void browsesPagesFromTheTappedOne() throws Exception {
        int id = StoredDocument.store(3);
        DisplayImagesActivity activity = open(id, 2);
        // The title is the stored document's name.
        assertEquals("Doc", activity.getSupportActionBar().getTitle().toString());
        assertEquals("3", activity.mSlider.getCurrentSlider().getDescription());
        // Moving back one slide from index 2 gives position 1 and description "2".
        activity.mSlider.movePrevPosition(false);
        assertEquals(1, activity.mSlider.getCurrentPosition());
        assertEquals("2", activity.mSlider.getCurrentSlider().getDescription());
    }

    @Test
    public void sharesSavesAndEditsCurrentPage() throws Exception {
        int id = StoredDocument.store(3);
        DisplayImagesActivity activity = open(id, 1);
        Notebook notebook = StoredDocument.load(id);

        shadowOf(activity).clickMenuItem(R.id.menu_share_image);
        // Sharing goes through a chooser; the inner SEND intent streams the second page's file,
        // page2.jpg, for index 1.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("page2.jpg"));

        shadowOf(activity).clickMenuItem(R.id.menu_save_to_gallery);
        assertEquals(activity.getString(R.string.msg_saved_success), ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.menu_edit_image);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertFalse(edit.getBooleanExtra("extra_is_adding_2_doc", true));
        assertEquals(id, edit.getIntExtra("extra_current_document_id", -1));
        // The editor gets the current page's id and its original image path.
        assertEquals(notebook.getPages().get(1).getId(), edit.getIntExtra("extra_image_id", -1));
        assertEquals(notebook.getPages().get(1).getImagePath(), edit.getStringExtra("extra_image_uri"));
    }

    @Test
    public void deletesPagesAndRenumbers() throws Exception {
        int id = StoredDocument.store(3);
        DisplayImagesActivity activity = open(id, 0);

        // Deleting the first of three pages leaves page2 first; pages are renumbered to 1 and 2
        // and the slider stays at index 0.
        delete(activity);
        waitFor(() -> activity.mSlider.getCurrentSlider() != null && activity.document.getPages().size() == 2
                && "1".equals(activity.mSlider.getCurrentSlider().getDescription()));
        Notebook notebook = StoredDocument.load(id);
        assertEquals(2, notebook.getPages().size());
        assertTrue(notebook.getPages().get(0).getEditedPath().endsWith("page2.jpg"));
        assertEquals(1, notebook.getPages().get(0).getNumber());
        assertEquals(2, notebook.getPages().get(1).getNumber());
        assertEquals(0, activity.mSlider.getCurrentPosition());

        // Deleting the last slide shows the new last one; deleting the only page closes the screen.
        activity.mSlider.setCurrentPosition(1, false);
        // With two pages left, the slider is on the last one when this delete runs.
        delete(activity);
        waitFor(() -> activity.document.getPages().size() == 1 && activity.mSlider.getCurrentPosition() == 0);
        assertFalse(activity.isFinishing());
        assertEquals("1", activity.mSlider.getCurrentSlider().getDescription());
        notebook = StoredDocument.load(id);
        assertEquals(1, notebook.getPages().size());
        assertEquals(1, notebook.getPages().get(0).getNumber());
        // Deleting the only page closes the screen, but the document remains stored with zero
        // pages.
        delete(activity);
        waitFor(activity::isFinishing);
        assertEquals(0, StoredDocument.load(id).getPages().size());
    }

    /**
     * Picks delete from the menu, takes the latest dialog as a MaterialDialog and confirms it; the
     * removal then happens asynchronously, so callers wait.
     */
    public static void delete(DisplayImagesActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_delete);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }
}
