/*
 * Drives one user's path through real activities under Robolectric, with the camera shadowed. The
 * user makes a folder named Trip and opens it, takes a picture, crops it and saves it as Receipt,
 * and makes its PDF. They then delete its only page from the slider, go back to the main screen
 * and delete the folder. The screens deque models the back stack: next builds the activity the
 * front screen asked for from that screen's own intent, and back drops a finished screen and
 * brings back the one behind. Store and file work finish on other threads, so each step waits with
 * waitFor.
 */
package com.zendelin.gscanner;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.bestapp.gscanner.R;
import com.itextpdf.text.pdf.PdfReader;
import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivityTest;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity;
import com.zendelin.gscanner.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

import app.cache.model.Folder;
import app.cache.model.Notebook;

import static com.zendelin.gscanner.MainScreen.clickPopup;
import static com.zendelin.gscanner.MainScreen.enterName;
import static com.zendelin.gscanner.MainScreen.row;
import static com.zendelin.gscanner.MainScreen.rows;
import static com.zendelin.gscanner.StoredDocument.store;
import static com.zendelin.gscanner.StoredDocument.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One user's run through the screens, each started with the intent the screen before it started. */
@RunWith(NativeFriendlyRunner.class)
@Config(shadows = PointedCamera.class)
public class WholeRunTest {

    /** The started screens, the one in front first. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /** Starts the screen the front screen started last; the front one stops, or goes if it finished. */
    private <T extends Activity> T next(Class<T> type) throws Exception {
        Activity front = screens.peek().get();
        // Screens start their next screen after async work, so wait until an intent is there.
        waitFor(() -> shadowOf(front).peekNextStartedActivity() != null);
        Intent intent = shadowOf(front).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Lifecycle order as on a device: the front pauses, the new screen is created and resumed,
        // then the old one stops, or is destroyed if it finished itself.
        screens.peek().pause();
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        if (front.isFinishing()) {
            screens.pop().stop().destroy();
        } else {
            screens.peek().stop();
        }
        screens.push(started);
        return started.get();
    }

    /** The front screen has finished: it goes and the one behind comes back. */
    private void back() {
        // back is only for a screen that finished itself.
        assertTrue(screens.peek().get().isFinishing());
        screens.pop().pause().stop().destroy();
        screens.peek().restart().resume();
    }

    @Test
    public void folderPictureDocumentPdfPageDeleteAndFolderDelete() throws Exception {
        PointedCamera.point();
        // FileProvider's static root cache is cleared so this test's data directory resolves.
        StoredDocument.forgetFileProviderRoots();
        // Granted before launch, so the screens start with both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        screens.push(StartApp.launcher());
        MainActivity main = (MainActivity) screens.peek().get();
        shadowOf(main).clickMenuItem(R.id.menu_create_folder);
        enterName("Trip");
        waitFor(() -> rows(main.mFoldersRecycler, R.id.text_folder_name).contains("Trip"));
        // The only folder stored, kept to check paths later.
        Folder folder = store().loadFolders().blockingFirst().get(0);
        // Clicking the row opens the folder on the main screen, so the picture is taken into it.
        row(main.mFoldersRecycler, R.id.text_folder_name, "Trip").performClick();

        // Clicked through ViewClicks so Butter Knife's debouncer does not drop it.
        ViewClicks.click(main.fabCamera);
        CameraActivity camera = next(CameraActivity.class);
        // The capture button is pressed only once the camera is open and the presenter knows the
        // target folder.
        waitFor(() -> camera.camera != null && camera.presenter.folder != null);
        camera.captureButton.performClick();
        EditActivity edit = next(EditActivity.class);
        waitFor(() -> edit.points != null && !edit.isProgressShowing());
        edit.mTabLayout.getTabAt(4).select();  // crop
        // Tab 4 crops first and saves second; this wait lets the crop finish and effect mode start
        // before the second press.
        waitFor(() -> edit.isEffectMode && !edit.isProgressShowing());
        edit.mTabLayout.getTabAt(4).select();  // save
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Receipt");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        DocumentDetailsActivity details = next(DocumentDetailsActivity.class);
        waitFor(() -> details.mImageRecyclerView.getChildCount() == 1 && !details.isProgressShowing());
        Notebook document = details.document;
        assertEquals("Receipt", document.getName());
        // The page's file lands in the Trip folder's directory.
        assertEquals(folder.getFolderPath(), new File(document.getPages().get(0).getEditedPath()).getParent());
        shadowOf(details).clickMenuItem(R.id.menu_pdf);
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(details).getNextStartedActivity().getAction());  // a PDF viewer
        // The PDF written for the one-page document has one page.
        assertEquals(1, new PdfReader(document.getPdfFilePath()).getNumberOfPages());

        details.mImageRecyclerView.getChildAt(0).performClick();
        DisplayImagesActivity slider = next(DisplayImagesActivity.class);
        waitFor(() -> slider.document != null && slider.mSlider.getCurrentSlider() != null);
        DisplayImagesActivityTest.delete(slider);
        waitFor(slider::isFinishing);  // it showed the only page
        // The slider finished, so it goes and the details screen resumes.
        back();
        waitFor(() -> details.mImageRecyclerView.getChildCount() == 0);
        // The store, not just the list, has lost the page.
        assertEquals(0, StoredDocument.load(document.getId()).getPages().size());
        // Leaving details returns to the main screen, still inside the folder where Receipt is
        // listed.
        details.onBackPressed();
        back();

        waitFor(() -> rows(main.mDocumentsRecycler, R.id.text_document_name).contains("Receipt"));
        main.onBackPressed();  // up from the folder
        waitFor(() -> rows(main.mFoldersRecycler, R.id.text_folder_name).contains("Trip"));
        // Delete from the folder row's popup, then confirm.
        clickPopup(main, "Trip", R.id.text_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(main.mFoldersRecycler, R.id.text_folder_name).isEmpty());
        assertTrue(store().loadFolders().blockingFirst().isEmpty());
        // Deleting the folder also removes its directory from disk.
        assertFalse(new File(folder.getFolderPath()).exists());
        // The main screen stays open and shows its empty-list image.
        assertTrue(main.mEmptyResultsImageView.isShown());
        assertFalse(main.isFinishing());
    }
}
