/*
 * Robolectric tests for the document details screen, built from an intent carrying the document id
 * as the main screen sends it. The open helper waits until the page list shows pageCount rows and
 * the progress indicator is gone, and number reads the page-number label of one row. The tests
 * check that the list follows pages added straight to the store and that a tap opens the slider on
 * that page. They also check adding pages from the camera and gallery with the adding flag, and
 * PDF export and the two share choices. Several steps wait because loading and PDF export finish
 * asynchronously.
 */
package com.zendelin.gscanner.ui.documentdetails;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.bestapp.gscanner.R;
import com.itextpdf.text.pdf.PdfReader;
import com.zendelin.gscanner.GalleryPick;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.StoredDocument;
import com.zendelin.gscanner.ViewClicks;
import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.cache.model.Page;

import static com.zendelin.gscanner.StoredDocument.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(NativeFriendlyRunner.class)
public class DocumentDetailsActivityTest {

    /** Opens the screen as the main screen does, and waits for the document's pages. */
    static DocumentDetailsActivity open(int id, int pageCount) throws Exception {
        Intent intent = DocumentDetailsActivity.createIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("extra_document_id", id);
        final DocumentDetailsActivity activity = Robolectric.buildActivity(DocumentDetailsActivity.class, intent).setup().get();
        // Both conditions are needed: the rows can be laid out while progress is still shown.
        waitFor(() -> activity.mImageRecyclerView.getChildCount() == pageCount && !activity.isProgressShowing());
        return activity;
    }

    static String number(DocumentDetailsActivity activity, int index) {
        // Reads the page-number label inside row index of the list.
        return ((TextView) activity.mImageRecyclerView.getChildAt(index).findViewById(R.id.text_image_number)).getText().toString();
    }

    @Test
    public void showsPagesAndFollowsTheStore() throws Exception {
        int id = StoredDocument.store(2);
        DocumentDetailsActivity activity = open(id, 2);
        assertEquals("Doc", activity.getSupportActionBar().getTitle().toString());
        assertEquals("1", number(activity, 0));
        assertEquals("2", number(activity, 1));
        ImageView thumbnail = activity.mImageRecyclerView.getChildAt(1).findViewById(R.id.image);
        // Thumbnails load after the rows, so the wait is needed before any image check.
        waitFor(() -> thumbnail.getDrawable() != null);

        // A third page reusing page 1's file is added straight to the store; the open screen picks
        // it up with no reload and shows "3".
        Page page = new Page();
        page.setEditedPath(StoredDocument.load(id).getPages().get(0).getEditedPath());
        page.setNumber(3);
        StoredDocument.store().addPages(id, Collections.singletonList(page)).blockingFirst();
        waitFor(() -> activity.mImageRecyclerView.getChildCount() == 3);
        assertEquals("3", number(activity, 2));
    }

    @Test
    public void tapOnPageOpensSliderOnThatPage() throws Exception {
        int id = StoredDocument.store(3);
        DocumentDetailsActivity activity = open(id, 3);
        activity.mImageRecyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayImagesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra("extra_current_id", -1));
        // Tapping row 1 passes the document id and index 1 to the slider.
        assertEquals(1, started.getIntExtra("extra_selected_index ", -1));
    }

    @Test
    public void addsPagesFromCameraAndGallery() throws Exception {
        int id = StoredDocument.store(1);
        DocumentDetailsActivity activity = open(id, 1);

        // The camera permission is granted first so the button's tap can start the camera screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ViewClicks.click(activity.findViewById(R.id.btn_camera));
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("extra_is_adding_2_doc", false));
        assertEquals(id, camera.getIntExtra("extra_current_document_id", -1));

        // A fresh screen is opened for the gallery import; the picked image goes to the editor
        // with the adding flag and the document id.
        activity = open(id, 1);
        shadowOf(activity).clickMenuItem(R.id.menu_import_from_gallery);
        Intent edit = GalleryPick.pick(activity, Uri.parse("content://media/external/images/media/7"));
        assertTrue(edit.getBooleanExtra("extra_is_adding_2_doc", false));
        assertEquals(id, edit.getIntExtra("extra_current_document_id", -1));
    }

    @Test
    public void exportsPdfAndShares() throws Exception {
        int id = StoredDocument.store(2);
        DocumentDetailsActivity activity = open(id, 2);

        shadowOf(activity).clickMenuItem(R.id.menu_pdf);
        // PDF export runs asynchronously; once the view intent is started, the stored PDF path has
        // one PDF page per document page.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String pdfPath = StoredDocument.load(id).getPdfFilePath();
        assertEquals(2, new PdfReader(pdfPath).getNumberOfPages());
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertFalse(activity.isProgressShowing());

        // Share choice 0 sends every page image in one SEND_MULTIPLE, here two uris.
        chooseShare(activity, 0);
        Intent images = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        ArrayList<Uri> uris = images.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());

        // With the PDF file deleted, share choice 1 writes it again before sending it.
        new File(pdfPath).delete();
        chooseShare(activity, 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertTrue(new File(pdfPath).exists());
    }

    static void chooseShare(DocumentDetailsActivity activity, int which) {
        // Opens the share menu and clicks list item `which` of the latest AlertDialog, passing it
        // as both position and id.
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, which, which);
    }
}
