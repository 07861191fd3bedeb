/*
 * Robolectric tests for the camera screen, with the PointedCamera shadow installed and
 * PointedCamera.point called before each test. The start helper builds the screen from the extras
 * callers put and waits for the camera and any requested folder or document. The folder helper
 * inserts a folder and finds its id, shoot presses capture and waits for the picture, and
 * savedDocument checks the details screen that follows a save and the stored pages. The tests
 * cover stored settings and release on pause, single shots, batch and ID-card documents, settings
 * popups, and where the folder and document are loaded. They share the app store from
 * StoredDocument.store() and the PointedCamera.opened count.
 */
package com.zendelin.gscanner.ui.camera;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.GalleryPick;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.PointedCamera;
import com.zendelin.gscanner.StoredDocument;
import com.zendelin.gscanner.ViewClicks;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.plugins.RxJavaPlugins;

import static com.zendelin.gscanner.StoredDocument.store;
import static com.zendelin.gscanner.StoredDocument.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(NativeFriendlyRunner.class)
@Config(shadows = PointedCamera.class)
public class CameraActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any activity start.
        PointedCamera.point();
    }

    /** Starts the screen with the extras its callers put and waits for the camera. */
    static ActivityController<CameraActivity> start(int folderId, int documentId) throws Exception {
        // -1 stands for "not given": each id extra is put only when its id is not -1, and the
        // adding flag is true exactly when a document id is given, so start(5, -1) puts folder 5
        // and false.
        Intent intent = CameraActivity.createIntent(RuntimeEnvironment.getApplication());
        if (folderId != -1) {
            intent.putExtra("extra_current_folder_id", folderId);
        }
        if (documentId != -1) {
            intent.putExtra("extra_current_document_id", documentId);
        }
        intent.putExtra("extra_is_adding_2_doc", documentId != -1);
        // setup runs create, start and resume, but the camera and the presenter's data arrive
        // asynchronously, so waitFor polls until the camera is set and, for each id given, the
        // presenter holds the loaded folder or document.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity activity = controller.get();
        waitFor(() -> activity.camera != null && (folderId == -1 || activity.presenter.folder != null)
                && (documentId == -1 || activity.presenter.document != null));
        return controller;
    }

    static int folder(String name) {
        Folder folder = new Folder();
        folder.setName(name);
        folder.setParentName("Main");
        // The folder is placed under the main directory, at mainDir/name.
        folder.setFolderPath(FileUtils.getMainDir(RuntimeEnvironment.getApplication()) + "/" + name);
        store().insertFolder(folder).blockingFirst();
        int id = -1;
        // Keeps the id of the last stored folder whose name matches, so a repeated name gives the
        // last match in load order and an unknown name gives -1.
        for (Folder stored : store().loadFolders().blockingFirst()) {
            id = name.equals(stored.getName()) ? stored.getId() : id;
        }
        return id;
    }

    /** Taps a button through the shared helper, then lets the main looper run. */
    static void click(View button) {
        ViewClicks.click(button);
        // Runs the work the tap posted to the main looper, so it is done before the caller looks
        // at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void shoot(CameraActivity activity, int shots) throws Exception {
        activity.captureButton.performClick();
        // shots is the total expected after this press across the batch and card lists, so after
        // one batch shot shoot(activity, 2) waits for two. The wait also ends when an activity
        // starts, because a single shot or a finished card leaves the screen.
        waitFor(() -> activity.batchUris.size() + activity.cardUris.size() == shots
                || shadowOf(activity).peekNextStartedActivity() != null);
    }

    /** Waits for the details screen of the saved document and checks its new pages' pictures. */
    static Notebook savedDocument(CameraActivity activity, int pageCount, int added) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Saving finishes the camera screen.
        assertTrue(activity.isFinishing());
        Notebook document = StoredDocument.load(details.getIntExtra("extra_document_id", -1));
        assertEquals(pageCount, document.getPages().size());
        // Only the last `added` pages are new: pageCount 3 with added 2 checks indices 1 and 2,
        // expecting numbers 2 and 3.
        for (int i = pageCount - added; i < pageCount; i++) {
            Page page = document.getPages().get(i);
            assertEquals(i + 1, page.getNumber());
            // Each new page's edited file lies directly in the document's folder.
            assertEquals(document.getParentPath(), new File(page.getEditedPath()).getParent());
            assertEquals(80, BitmapFactory.decodeFile(page.getEditedPath()).getWidth());
            // the original is kept apart, for the editor to crop again
            assertEquals(80, BitmapFactory.decodeFile(page.getImagePath()).getWidth());
            assertFalse(page.getImagePath().equals(page.getEditedPath()));
        }
        return document;
    }

    @Test
    public void opensWithStoredSettingsReleasesOnPauseAndReopens() throws Exception {
        // The stored flash mode 1 and resolution 0 are expected to come out as FLASH_MODE_ON and a
        // 320 px wide picture.
        store().setCameraFlashMode(1);
        store().setCameraResolution(0);
        ActivityController<CameraActivity> controller = start(-1, -1);
        CameraActivity activity = controller.get();
        Camera camera = activity.camera;
        assertEquals(1, PointedCamera.opened);
        assertEquals(Camera.Parameters.FLASH_MODE_ON, camera.getParameters().getFlashMode());
        assertEquals(320, camera.getParameters().getPictureSize().width);
        assertSame(activity.preview, activity.mCameraPreviewLayout.getChildAt(0));
        // There is no real surface here, so surfaceCreated is called by hand to start the preview.
        activity.preview.surfaceCreated(activity.preview.getHolder());
        assertTrue(shadowOf(camera).isPreviewing());

        // Pausing releases the camera and removes the preview view; resuming opens the camera
        // again, which moves opened from 1 to 2 and puts the preview back.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(0, activity.mCameraPreviewLayout.getChildCount());
        controller.resume();
        waitFor(() -> activity.camera != null);
        assertEquals(2, PointedCamera.opened);
        assertEquals(1, activity.mCameraPreviewLayout.getChildCount());
    }

    @Test
    public void singleShotOpensEditorWithTheFolder() throws Exception {
        // The folder id is carried through to the editor, and the adding flag is false because no
        // document was given.
        int folderId = folder("Receipts");
        CameraActivity activity = start(folderId, -1).get();
        shoot(activity, 1);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(folderId, edit.getIntExtra("extra_current_folder_id", -1));
        assertFalse(edit.getBooleanExtra("extra_is_adding_2_doc", true));
        assertTrue(edit.getBooleanExtra("extra_is_from_camera", false));
        Uri image = Uri.parse(edit.getStringExtra("extra_image_uri"));
        // The editor gets the shot as a file uri whose picture decodes 80 px wide.
        assertEquals(80, BitmapFactory.decodeFile(image.getPath()).getWidth());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batchSavesNewDocumentInFolderOrExtendsDocument() throws Exception {
        int folderId = folder("Batch");
        CameraActivity activity = start(folderId, -1).get();
        // In batch mode each shot adds to the count badge, Done appears and the single-mode button
        // is hidden.
        click(activity.mBatchModeImageButton);
        shoot(activity, 1);
        shoot(activity, 2);
        assertEquals("2", activity.mBatchCountTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.mDoneImageView.getVisibility());
        assertEquals(View.INVISIBLE, activity.mSingleModeImageButton.getVisibility());
        click(activity.mDoneImageView);
        // Both pages are new; the created document lies under the folder's path and comes first in
        // the folder's notebooks.
        Notebook created = savedDocument(activity, 2, 2);
        assertEquals(activity.presenter.folder.getFolderPath(), created.getParentPath());
        Folder folder = store().loadFolder(folderId).blockingFirst();
        assertEquals(created.getId(), folder.getNotebooks().get(0).getId());

        // The second half extends a stored one-page document: one shot gives two pages, only the
        // second is checked, and the id stays the same.
        int documentId = StoredDocument.store(1);
        activity = start(-1, documentId).get();
        click(activity.mBatchModeImageButton);
        shoot(activity, 1);
        click(activity.mDoneImageView);
        assertEquals(documentId, savedDocument(activity, 2, 1).getId());
    }

    @Test
    public void idCardFrontAndBackBecomeOneDocument() throws Exception {
        CameraActivity activity = start(-1, -1).get();
        // Tab 1 is ID-card mode: the card hint shows and batch mode is hidden.
        activity.mTabLayout.getTabAt(1).select();
        assertEquals(View.VISIBLE, activity.mCardTextView.getVisibility());
        assertEquals(View.INVISIBLE, activity.mBatchModeImageButton.getVisibility());
        shoot(activity, 1);
        // After the front is shot, the hint asks for the back page; the back shot saves without
        // pressing Done.
        assertEquals(activity.getString(R.string.title_back_page), activity.mCardTextView.getText().toString());
        shoot(activity, 2);
        Notebook card = savedDocument(activity, 2, 2);
        // With no folder given, the card is saved in the main directory.
        assertEquals(FileUtils.getMainDir(activity), card.getParentPath());

        int documentId = StoredDocument.store(1);
        activity = start(-1, documentId).get();
        activity.mTabLayout.getTabAt(1).select();
        shoot(activity, 1);
        shoot(activity, 2);
        // One stored page plus front and back gives three pages, the last two new.
        assertEquals(documentId, savedDocument(activity, 3, 2).getId());
    }

    @Test
    public void settingsTakeEffectAndAreRemembered() throws Exception {
        CameraActivity activity = start(-1, -1).get();

        click(activity.mFlashButton);
        PopupWindow flash = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // No flash mode is stored in this test, and the popup opens with auto checked; choosing
        // torch applies it to the camera at once and stores 3.
        assertTrue(((RadioButton) flash.getContentView().findViewById(R.id.radio_flash_auto)).isChecked());
        ((RadioButton) flash.getContentView().findViewById(R.id.radio_flash_torch)).setChecked(true);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.camera.getParameters().getFlashMode());
        assertEquals(3, store().getCameraFlashMode());

        click(activity.mResolutionsButton);
        RadioGroup sizes = (RadioGroup) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        assertEquals(3, sizes.getChildCount());
        // The sizes are the first child of the popup; three are listed, radio id 2 is checked at
        // first, and checking id 1 gives a 640 px picture and stores 1.
        assertEquals(2, sizes.getCheckedRadioButtonId());
        sizes.check(1);
        assertEquals(640, activity.camera.getParameters().getPictureSize().width);
        assertEquals(1, store().getCameraResolution());
        click(activity.mResolutionsButton);
        sizes = (RadioGroup) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        // Reopening the popup shows the stored choice checked.
        assertEquals(1, sizes.getCheckedRadioButtonId());

        click(activity.mGridButton);
        assertTrue(activity.preview.isGridEnabled());

        click(activity.findViewById(R.id.btn_camera_settings));
        // The settings panel slides in; idling 600 ms lets its motion end so translationX reaches
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0f, activity.mSettingsLayout.getTranslationX(), 0.5f);
        assertTrue(activity.settingsEnabled);

        click(activity.mGalleryImageButton);
        // The picker started by the gallery button is answered through the shared GalleryPick
        // helper.
        GalleryPick.pick(activity, Uri.parse("content://media/external/images/media/3"));
    }

    @Test
    public void documentAndFolderLoadOffTheMainThread() throws Exception {
        int folderId = folder("Loaded");
        int documentId = StoredDocument.store(1);
        AtomicInteger mainThreadTasks = new AtomicInteger();
        // Counts fromCallable observables subscribed while on the main looper; the hook returns
        // the observer unchanged so subscriptions still run.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> {
            if (source instanceof ObservableFromCallable && Looper.myLooper() == Looper.getMainLooper()) {
                mainThreadTasks.incrementAndGet();
            }
            return observer;
        });
        try {
            start(folderId, -1);
            start(-1, documentId);
        } finally {
            // The hook is cleared in finally so it cannot affect later tests even when start
            // fails.
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
        // Zero means no fromCallable load of the folder or the document was subscribed on the main
        // looper.
        assertEquals(0, mainThreadTasks.get());
    }
}
