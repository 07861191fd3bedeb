/*
 * Runs MainActivity under Robolectric and checks each user job on screen, in the Store and on
 * disk. setUp forgets file-provider roots and takes the app's store and main directory. start
 * grants storage permission, builds the activity and waits until both lists are loaded. Folders
 * are made through the menu and the name dialog, while documents are written straight to the store
 * with a small JPEG page, so the screen must pick them up from store updates. waitFor steps the
 * paused main looper, sleeps, and never fails on its own; each test asserts after it.
 */
package com.zendelin.gscanner.ui.main;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.MyApplication;
import com.zendelin.gscanner.GalleryPick;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.StoredDocument;
import com.zendelin.gscanner.test.TestActivity;
import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import app.store.Store;
import io.realm.RealmList;

import static com.zendelin.gscanner.MainScreen.clickPopup;
import static com.zendelin.gscanner.MainScreen.enterName;
import static com.zendelin.gscanner.MainScreen.row;
import static com.zendelin.gscanner.MainScreen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's jobs, driven as a user does them, checked on the screen and in the store. */
@RunWith(NativeFriendlyRunner.class)
public class MainActivityTest {

    /**
     * All three fields are set again before each test.
     */
    private Application app;
    private Store store;
    private String mainDir;

    @Before
    public void setUp() throws Exception {
        StoredDocument.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        // The application component's store. Documents written to it here appear on the open
        // screen, as the refresh check shows.
        store = ((MyApplication) app).getComponent().store();
        // The scanner's root directory: root folders' directories and root documents' images are
        // created inside it.
        mainDir = FileUtils.getMainDir(app);
    }

    // ---- helpers

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds, each moving the main looper 10 ms of fake time and sleeping 5 ms
        // of real time so background threads can post their results. That is at most about 3 s of
        // fake time and 1.5 s of real time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // A last 20 ms runs work posted by the round that met the condition. Nothing fails here on
        // timeout; the caller's asserts do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private MainActivity start() throws InterruptedException {
        // Granting before the build keeps the storage permission request from coming up;
        // refusedStoragePermissionClosesTheScreen builds without it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // foldersList and documentsList are set only once the first load arrives, so the progress
        // bar alone is not enough to wait on.
        waitFor(() -> !activity.isProgressShowing() && activity.foldersList != null && activity.documentsList != null);
        return activity;
    }

    private static List<String> folderRows(MainActivity activity) {
        // Reads the names from the bound rows of the recycler, in display order.
        return rows(activity.mFoldersRecycler, R.id.text_folder_name);
    }

    private static List<String> documentRows(MainActivity activity) {
        return rows(activity.mDocumentsRecycler, R.id.text_document_name);
    }

    private void createFolder(MainActivity activity, String name) throws InterruptedException {
        // The menu opens the name dialog, and the wait ends once the new name shows as a row.
        shadowOf(activity).clickMenuItem(R.id.menu_create_folder);
        enterName(name);
        waitFor(() -> folderRows(activity).contains(name));
    }

    private Folder storedFolder(String name) {
        // loadFolders returns only root folders; sub-folders are reached through getFolders. A
        // null result means no root folder has that name.
        for (Folder folder : store.loadFolders().blockingFirst()) {
            if (folder.getName().equals(name)) {
                return folder;
            }
        }
        return null;
    }

    /** Stores a document with one page image in dir; into the folder when it is not null. */
    private Notebook addDocument(String name, long date, Folder folder) throws Exception {
        // A null folder puts both the image and the document at the root, in the main directory.
        String dir = folder == null ? mainDir : folder.getFolderPath();
        File image = new File(dir, name + ".jpg");
        // A flat 30x40 blue bitmap, enough to give the row a thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Page page = new Page();
        page.setEditedPath(image.getAbsolutePath());
        // imagePath holds a file URI, while editedPath holds the bare path.
        page.setImagePath(Uri.fromFile(image).toString());
        Notebook document = new Notebook();
        document.setName(name);
        document.setParentPath(dir);
        document.setDate(date);
        document.setPages(new RealmList<>(page));
        // Root documents are inserted directly; folder documents go through addNotebookToFolder so
        // the folder lists them.
        if (folder == null) {
            store.insertNotebook(document).blockingFirst();
        } else {
            store.addNotebookToFolder(folder.getId(), document).blockingFirst();
        }
        return document;
    }

    private static String snackbarText(MainActivity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // Returns null when no snackbar is in the window.
        return text == null ? null : text.getText().toString();
    }

    private static void selectDocuments(MainActivity activity, String... names) throws InterruptedException {
        // A long click on the first name turns on selection mode, and the wait ends when the first
        // row's check mark shows.
        row(activity.mDocumentsRecycler, R.id.text_document_name, names[0]).performLongClick();
        waitFor(() -> activity.mDocumentsRecycler.getChildAt(0).findViewById(R.id.checked).getVisibility() == View.VISIBLE);
        // Then each named row's check mark is clicked, the first one included; the share test
        // expects exactly the named documents to be selected after this.
        for (String name : names) {
            row(activity.mDocumentsRecycler, R.id.text_document_name, name).findViewById(R.id.checked).performClick();
        }
    }

    // ---- jobs

    @Test
    public void startListsRootFoldersAndDocumentsNewestFirstAndRefreshes() throws Exception {
        MainActivity activity = start();
        // Before anything exists, the empty-list picture shows.
        assertEquals(View.VISIBLE, activity.mEmptyResultsImageView.getVisibility());
        createFolder(activity, "Old");
        createFolder(activity, "New");
        addDocument("Receipt", 1000L, null);
        addDocument("Letter", 2000L, null);
        addDocument("Inner", 3000L, storedFolder("New"));
        // Finished so that the second start reads everything afresh from the store.
        activity.finish();

        MainActivity second = start();
        waitFor(() -> documentRows(second).size() == 2);
        // Folders come newest first, since New was made after Old. Documents are sorted by date,
        // 2000 before 1000, and Inner sits in a folder so it stays off the root list.
        assertEquals(Arrays.asList("New", "Old"), folderRows(second));
        assertEquals(Arrays.asList("Letter", "Receipt"), documentRows(second));
        View letter = row(second.mDocumentsRecycler, R.id.text_document_name, "Letter");
        assertEquals("1", ((TextView) letter.findViewById(R.id.text_document_number)).getText().toString());
        assertFalse(((TextView) letter.findViewById(R.id.text_date)).getText().toString().isEmpty());
        // The thumbnail loads in the background, so the test waits for it before asserting.
        waitFor(() -> ((ImageView) letter.findViewById(R.id.image_document)).getDrawable() != null);
        assertNotNull(((ImageView) letter.findViewById(R.id.image_document)).getDrawable());
        // Once rows are present, the empty picture is gone.
        assertEquals(View.GONE, second.mEmptyResultsImageView.getVisibility());

        // A change in the store reaches the open screen.
        addDocument("Later", 4000L, null);
        // Later, dated 4000, is added while the screen is open and must appear at the top.
        waitFor(() -> documentRows(second).contains("Later"));
        assertEquals(Arrays.asList("Later", "Letter", "Receipt"), documentRows(second));
    }

    @Test
    public void openFolderShowsItsContentAndBackGoesUpThenLeaves() throws Exception {
        MainActivity activity = start();
        createFolder(activity, "Work");
        addDocument("Root doc", 1000L, null);
        // Opening Work makes later actions apply to it, so Taxes is created inside it.
        row(activity.mFoldersRecycler, R.id.text_folder_name, "Work").performClick();
        createFolder(activity, "Taxes");
        addDocument("Contract", 2000L, storedFolder("Work"));
        waitFor(() -> documentRows(activity).contains("Contract"));

        // Inside a folder the toolbar title is the folder's name and the up arrow is on.
        assertEquals("Work", activity.mToolbar.getTitle().toString());
        ActionBar bar = activity.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(Arrays.asList("Taxes"), folderRows(activity));
        assertEquals(Arrays.asList("Contract"), documentRows(activity));
        // A new root document does not show inside the open folder.
        addDocument("Memo", 3000L, null);
        // documentsList reaches two entries once Memo arrives, so the update has been handled
        // while the rows still list only Contract.
        waitFor(() -> activity.documentsList.size() == 2);
        assertEquals(Arrays.asList("Contract"), documentRows(activity));

        // The up arrow is the toolbar's ImageButton child, and clicking it returns to the root.
        for (int i = 0; i < activity.mToolbar.getChildCount(); i++) {  // the up arrow
            if (activity.mToolbar.getChildAt(i) instanceof ImageButton) {
                activity.mToolbar.getChildAt(i).performClick();
            }
        }
        waitFor(() -> folderRows(activity).contains("Work"));
        // Back at the root the title is Main, the up arrow is off, and both root lists show again.
        assertEquals("Main", activity.mToolbar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0);
        assertEquals(Arrays.asList("Work"), folderRows(activity));
        assertEquals(Arrays.asList("Memo", "Root doc"), documentRows(activity));
        assertFalse(activity.isFinishing());

        // At the root, back leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createFolderAndSubFolderWithNameChecks() throws Exception {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.menu_create_folder);
        // An empty name gives a toast and leaves the dialog open for another try.
        enterName("");
        assertEquals(app.getString(R.string.msg_empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        enterName("Bills");
        waitFor(() -> folderRows(activity).contains("Bills"));
        assertEquals(app.getString(R.string.msg_create_success), ShadowToast.getTextOfLatestToast());
        Folder bills = storedFolder("Bills");
        // A root folder's directory is the main dir plus its name.
        assertEquals(new File(mainDir, "Bills").getAbsolutePath(), bills.getFolderPath());
        assertTrue(new File(mainDir, "Bills").isDirectory());

        shadowOf(activity).clickMenuItem(R.id.menu_create_folder);
        // A second Bills is refused with a snackbar, and the store still holds a single root
        // folder.
        enterName("Bills");
        waitFor(() -> snackbarText(activity) != null);
        assertEquals(app.getString(R.string.error_folder_name_dublicate), snackbarText(activity));
        assertEquals(1, store.loadFolders().blockingFirst().size());

        // Inside Bills a new folder becomes a sub-folder, with a nested directory and the relative
        // name Main/Bills/2020.
        row(activity.mFoldersRecycler, R.id.text_folder_name, "Bills").performClick();
        createFolder(activity, "2020");
        assertTrue(new File(new File(mainDir, "Bills"), "2020").isDirectory());
        Folder sub = storedFolder("Bills").getFolders().get(0);
        assertEquals("2020", sub.getName());
        assertEquals("Main/Bills/2020", sub.getRelativeName());
        // A sub-folder is not a root folder.
        assertEquals(1, store.loadFolders().blockingFirst().size());
    }

    @Test
    public void renameAndDeleteFolderFromItsPopup() throws Exception {
        MainActivity activity = start();
        createFolder(activity, "Drafts");
        createFolder(activity, "Keep");

        // The delete entry in Drafts's popup asks first; confirming removes the row, the stored
        // folder and its directory.
        clickPopup(activity, "Drafts", R.id.text_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !folderRows(activity).contains("Drafts"));
        assertEquals(Arrays.asList("Keep"), folderRows(activity));
        assertNull(storedFolder("Drafts"));
        assertFalse(new File(mainDir, "Drafts").exists());
        assertEquals(app.getString(R.string.msg_deleted_success), ShadowToast.getTextOfLatestToast());

        // Keep gets a document first, so the rename can be checked for moving its files.
        Notebook kept = addDocument("Receipt", 3000L, storedFolder("Keep"));
        clickPopup(activity, "Keep", R.id.text_rename);
        enterName("Final");
        waitFor(() -> folderRows(activity).contains("Final"));
        assertEquals(app.getString(R.string.msg_renamed_success), ShadowToast.getTextOfLatestToast());
        // Renaming moves the directory from Keep to Final.
        assertFalse(new File(mainDir, "Keep").exists());
        assertTrue(new File(mainDir, "Final").isDirectory());
        assertNull(storedFolder("Keep"));
        // The stored folder follows its directory: new documents and a delete go to the new one.
        assertEquals(new File(mainDir, "Final").getAbsolutePath(), storedFolder("Final").getFolderPath());
        assertEquals("Main/Final", storedFolder("Final").getRelativeName());
        // So do the documents stored in it.
        String page = store.loadNotebook(kept.getId()).blockingFirst().getPages().get(0).getEditedPath();
        // The page image path now points into Final, and the file is there.
        assertEquals(new File(mainDir, "Final/Receipt.jpg").getAbsolutePath(), page);
        assertTrue(new File(page).exists());
    }

    @Test
    public void searchFiltersAndViewModeIsRemembered() throws Exception {
        MainActivity activity = start();
        createFolder(activity, "Invoices");
        createFolder(activity, "Photos");
        addDocument("Invoice March", 1000L, null);
        addDocument("Holiday", 2000L, null);
        waitFor(() -> documentRows(activity).size() == 2);

        SearchView search = (SearchView) activity.mToolbar.getMenu().findItem(R.id.menu_search).getActionView();
        // The query INVOI matches Invoices and Invoice March regardless of case, and nothing else.
        search.setQuery("INVOI", false);
        waitFor(() -> folderRows(activity).size() == 1 && documentRows(activity).size() == 1);
        assertEquals(Arrays.asList("Invoices"), folderRows(activity));
        assertEquals(Arrays.asList("Invoice March"), documentRows(activity));
        // Clearing the query brings back both folders and both documents.
        search.setQuery("", false);
        waitFor(() -> documentRows(activity).size() == 2);
        assertEquals(2, folderRows(activity).size());

        shadowOf(activity).clickMenuItem(R.id.menu_list_view);
        // List view is stored as 1 and grid view as 0, and the chosen layout survives a restart.
        assertEquals(1, store.getMainViewType());
        assertFalse(activity.mFoldersRecycler.getLayoutManager() instanceof GridLayoutManager);
        activity.finish();
        MainActivity second = start();
        assertFalse(second.mDocumentsRecycler.getLayoutManager() instanceof GridLayoutManager);
        waitFor(() -> documentRows(second).size() == 2);
        // In list view document rows are LinearLayouts; in grid view they are FrameLayouts.
        assertTrue(row(second.mDocumentsRecycler, R.id.text_document_name, "Holiday") instanceof LinearLayout);

        shadowOf(second).clickMenuItem(R.id.menu_grid_view);
        assertEquals(0, store.getMainViewType());
        assertTrue(second.mFoldersRecycler.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(second.mDocumentsRecycler.getLayoutManager() instanceof GridLayoutManager);
        // The rows are rebound after the switch, so the test waits for a grid row.
        waitFor(() -> second.mDocumentsRecycler.getChildAt(0) instanceof FrameLayout);
        assertTrue(row(second.mDocumentsRecycler, R.id.text_document_name, "Holiday") instanceof FrameLayout);
    }

    @Test
    public void selectedDocumentsAreDeletedSharedExportedAndSaved() throws Exception {
        MainActivity activity = start();
        Notebook first = addDocument("First", 1000L, null);
        addDocument("Second", 2000L, null);
        addDocument("Third", 3000L, null);
        waitFor(() -> documentRows(activity).size() == 3);

        // Share as images.
        selectDocuments(activity, "First", "Third");
        // The two check-mark clicks leave exactly two documents selected.
        assertEquals(2, activity.documentsAdapter.getSelectedDocumentsList().size());
        ListView choices = showShareDialog(activity).getListView();
        // Item 0 of the share dialog shares images. The started intent carries, in EXTRA_INTENT,
        // an ACTION_SEND_MULTIPLE with one stream per selected document.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Export to PDF: one PDF per document, its path stored with the document.
        choices = showShareDialog(activity).getListView();
        // Item 1 exports PDF: each selected document gets its own name.pdf in its directory, and
        // First's path is stored with it.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        File pdf = new File(mainDir, "First.pdf");
        // Waits on the stored path, because the PDF is written in the background.
        waitFor(() -> pdf.getAbsolutePath().equals(store.loadNotebook(first.getId()).blockingFirst().getPdfFilePath()));
        assertTrue(pdf.length() > 0);
        assertTrue(new File(mainDir, "Third.pdf").length() > 0);
        assertEquals(pdf.getAbsolutePath(), store.loadNotebook(first.getId()).blockingFirst().getPdfFilePath());

        // Save to the gallery.
        activity.actionMode.getMenu().performIdentifierAction(R.id.menu_save_to_gallery, 0);
        // Saving also runs in the background, so the test waits for its toast.
        waitFor(() -> app.getString(R.string.msg_saved_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.msg_saved_success), ShadowToast.getTextOfLatestToast());

        // Delete, after the confirmation.
        activity.actionMode.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        // Deleting asks for confirmation first. Afterwards selection mode has ended, only Second
        // remains in the store, and First's image is gone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> documentRows(activity).size() == 1);
        assertEquals(Arrays.asList("Second"), documentRows(activity));
        assertNull(activity.actionMode);
        assertFalse(new File(mainDir, "First.jpg").exists());
        assertTrue(new File(mainDir, "Second.jpg").exists());
        assertEquals(1, store.loadNotebooks(app).blockingFirst().size());
        assertEquals(app.getString(R.string.msg_deleted_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedExportIsReported() throws Exception {
        MainActivity activity = start();
        addDocument("Lost", 1000L, null);
        waitFor(() -> documentRows(activity).size() == 1);
        // With its only page image deleted, the PDF export fails and shows the default error in a
        // snackbar.
        assertTrue(new File(mainDir, "Lost.jpg").delete());  // its page image is gone
        selectDocuments(activity, "Lost");
        ListView choices = showShareDialog(activity).getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        waitFor(() -> snackbarText(activity) != null);
        assertEquals(app.getString(R.string.msg_default_error), snackbarText(activity));
    }

    private static android.support.v7.app.AlertDialog showShareDialog(MainActivity activity) {
        // Share sits in the selection mode's menu, and the dialog it opens is a support
        // AlertDialog.
        activity.actionMode.getMenu().performIdentifierAction(R.id.menu_share, 0);
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void galleryImportCameraDocumentAndTestScreenStartTheirScreens() throws Exception {
        MainActivity activity = start();
        createFolder(activity, "Scans");
        Folder scans = storedFolder("Scans");
        addDocument("Page", 1000L, null);
        waitFor(() -> documentRows(activity).size() == 1);

        // A document row opens DocumentDetailsActivity with that document's id.
        row(activity.mDocumentsRecycler, R.id.text_document_name, "Page").performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(store.loadNotebooks(app).blockingFirst().get(0).getId(), details.getIntExtra("extra_document_id", -1));

        // The test menu item opens TestActivity.
        shadowOf(activity).clickMenuItem(R.id.test);
        assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(activity.mFoldersRecycler, R.id.text_folder_name, "Scans").performClick();
        // Inside Scans, importing from the gallery must lead to an intent carrying Scans's id and
        // not in add mode; GalleryPick.pick returns that intent.
        shadowOf(activity).clickMenuItem(R.id.menu_import_from_gallery);
        Intent edit = GalleryPick.pick(activity, Uri.parse("content://media/external/images/media/7"));
        assertEquals(scans.getId(), edit.getIntExtra("extra_current_folder_id", -1));
        assertFalse(edit.getBooleanExtra("extra_is_adding_2_doc", true));

        activity.fabCamera.performClick();
        // The camera button asks for CAMERA, with request code 101, before anything else.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity, so this drains it and
        // the next read is the camera screen.
        shadowOf(activity).getNextStartedActivity();  // the permission request
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Replaying a granted result opens CameraActivity for the open folder, as a new document.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(scans.getId(), camera.getIntExtra("extra_current_folder_id", -1));
        assertFalse(camera.getBooleanExtra("extra_is_adding_2_doc", true));
    }

    @Test
    public void refusedStoragePermissionClosesTheScreen() throws Exception {
        // Built without granting storage, so the screen asks for it with code 102.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A denial closes the screen and shows the need-permission toast.
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.msg_need_permission), ShadowToast.getTextOfLatestToast());
    }
}
