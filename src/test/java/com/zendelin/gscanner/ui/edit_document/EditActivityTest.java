/*
 * Drives EditActivity under Robolectric on small JPEGs drawn in code. Each picture is opened
 * through the intent extras a caller would put: a content URI served by the shadow content
 * resolver, a file URI flagged as a camera shot, or a bare path. start waits for corner detection
 * and the progress bar to finish. tab then works the tab strip: 1 turns left, 2 turns right, 3
 * toggles the default corners, 4 crops and, when pressed again, saves, and 0 asks about leaving.
 * Results are checked on the activity's bitmaps and views, in the store through StoredDocument,
 * and on disk.
 */
package com.zendelin.gscanner.ui.edit_document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.zendelin.gscanner.StoredDocument.store;
import static com.zendelin.gscanner.StoredDocument.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zendelin.gscanner.MyApplication;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.StoredDocument;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import app.scanner.TaskFactory;
import io.realm.RealmList;

/** The editor's jobs, started with the extras its callers put, on small drawn images. */
@RunWith(NativeFriendlyRunner.class)
public class EditActivityTest {

    // A 400x300 picture: a light sheet from (80,60) to (320,240) with dark lines, on a dark table.
    private static final int W = 400, H = 300;

    /**
     * The application under test; its files dir holds every picture written here, and it builds
     * every intent.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Without the sheet the picture is one flat mid gray with no edges, so detection has to fall
     * back to corners near the frame, as detectsDragsAndResetsCorners expects.
     */
    private static Bitmap drawPicture(boolean withSheet) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A table at 50 is far darker than the sheet's 190–210 channels, which gives the detector
        // a strong edge; the crop test's gray > 150 checks rely on this gap.
        canvas.drawColor(withSheet ? Color.rgb(50, 50, 50) : Color.rgb(128, 128, 128));
        if (withSheet) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(210, 200, 190));
            canvas.drawRect(80, 60, 320, 240, paint);
            paint.setColor(Color.rgb(40, 40, 90));
            // Draws five dark bars at y = 90, 120, 150, 180 and 210, each 8 px tall and spanning x
            // 110–290. They stay 30 px clear of every sheet edge, so the sheet's border strip
            // stays light.
            for (int y = 90; y < 220; y += 30) {
                canvas.drawRect(110, y, 290, y + 8, paint);
            }
            // A 20x15 red mark from (90,70) to (110,85) gives the rotation test a lopsided feature
            // whose new place shows which way the image turned.
            paint.setColor(Color.RED);
            canvas.drawRect(90, 70, 110, 85, paint);
        }
        return bitmap;
    }

    private File writePicture(boolean withSheet) throws IOException {
        // The nanoTime suffix gives each call its own file, so two pictures in one test never
        // share a path.
        File file = new File(app.getFilesDir(), "pic" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 is lossy, which is why the pixel checks below use thresholds
            // instead of exact colours.
            drawPicture(withSheet).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static EditActivity start(Intent intent) throws Exception {
        // setup() runs the lifecycle through resume, but detection finishes later, so the activity
        // is returned only once points is set and the progress bar is gone.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        waitFor(() -> activity.points != null && !activity.isProgressShowing());
        return activity;
    }

    private Intent fromCamera(File file) {
        Intent intent = EditActivity.createIntent(app);
        // A new document from the camera, not a page added to an open one; the back test expects
        // this camera flag to get the file deleted on discard.
        intent.putExtra("extra_is_adding_2_doc", false);
        intent.putExtra("extra_image_uri", Uri.fromFile(file).toString());
        intent.putExtra("extra_is_from_camera", true);
        return intent;
    }

    private Intent fromGallery(File file, Integer folderId) {
        // Each call registers a new content URI, and its supplier opens the file again on every
        // read, so separate calls never collide.
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                // The supplier cannot throw the checked exception, so a missing file comes out as
                // an unchecked one.
                throw new IllegalStateException(e);
            }
        });
        Intent intent = EditActivity.createIntent(app);
        // The folder extra is left out entirely when folderId is null.
        if (folderId != null) {
            intent.putExtra("extra_current_folder_id", folderId.intValue());
        }
        intent.putExtra("extra_is_adding_2_doc", false);
        intent.putExtra("extra_image_uri", uri.toString());
        return intent;
    }

    private static void tab(EditActivity activity, int position) {
        // Selecting the tab that is already selected is how the tests press the same action twice:
        // crop then save on tab 4, or the corner toggle on tab 3.
        activity.mTabLayout.getTabAt(position).select();
    }

    private static void crop(EditActivity activity) throws Exception {
        // The first press of tab 4 crops; the wait ends only when filter mode is on and the work
        // is done.
        tab(activity, 4);
        waitFor(() -> activity.isEffectMode && !activity.isProgressShowing());
    }

    /** Crops and saves where the image cannot be written: the editor stays open. */
    private static EditActivity saveFails(Intent intent) throws Exception {
        EditActivity activity = start(intent);
        crop(activity);
        // The second press of tab 4 saves. Every caller has set up a target that cannot be
        // written, so the activity must still be open once the progress bar goes.
        tab(activity, 4);
        waitFor(() -> !activity.isProgressShowing());
        assertFalse(activity.isFinishing());
        return activity;
    }

    private static void click(EditActivity activity, int id, String effect) throws Exception {
        activity.findViewById(id).performClick();
        // Objects.equals allows effect to be null, which is what the Original button is expected
        // to leave in currentEffect.
        waitFor(() -> java.util.Objects.equals(activity.currentEffect, effect) && !activity.isProgressShowing());
    }

    private static Bitmap shown(ImageView view) {
        // Returns the exact bitmap set on the view, so assertSame can check which bitmap is on
        // screen.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void assertNear(float expected, float actual, float slack) {
        // The slack is inclusive: expected 200 with actual 215 and slack 15 passes.
        assertTrue("expected " + expected + " but was " + actual, Math.abs(expected - actual) <= slack);
    }

    private static int gray(int pixel) {
        // A plain average of the three channels, 0–255: the sheet colour (210,200,190) gives 200
        // and the table gives 50.
        return (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
    }

    /**
     * Every way of opening must give the same 400x300 document and a 1000x750 shown image, which
     * is the width scaled to 1000 at the same 4:3 ratio (a factor of 2.5). Each one starts in
     * corner mode.
     */
    @Test
    public void opensContentFileAndPlainPathImages() throws Exception {
        File file = writePicture(true);
        // A bare absolute path with no other extras is the third form image_uri can take.
        Intent plainPath = EditActivity.createIntent(app);
        plainPath.putExtra("extra_image_uri", file.getAbsolutePath());
        for (Intent intent : Arrays.asList(fromGallery(file, null), fromCamera(file), plainPath)) {
            EditActivity activity = start(intent);
            assertEquals(W, activity.documentBitmap.getWidth());
            assertEquals(H, activity.documentBitmap.getHeight());
            Bitmap shown = shown(activity.mDocumentImage);
            assertEquals(1000, shown.getWidth());
            assertEquals(750, shown.getHeight());
            assertFalse(activity.isEffectMode);
        }
        // a photo taken sideways is turned upright by its EXIF orientation
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Rewriting the tag makes the same file a sideways shot, so the next start must give a
        // bitmap 300 wide, the former height.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        assertEquals(H, start(fromCamera(file)).documentBitmap.getWidth());
    }

    @Test
    public void detectsDragsAndResetsCorners() throws Exception {
        // Detected corners are in the shown image's 1000-px space: the sheet's (80,60) and
        // (320,240) times 2.5 give (200,150) and (800,600), listed clockwise from top-left.
        EditActivity activity = start(fromCamera(writePicture(true)));
        // corners of the sheet, in the 1000-px space of the shown image
        List<PointF> expected = Arrays.asList(new PointF(200, 150), new PointF(800, 150),
                new PointF(800, 600), new PointF(200, 600));
        for (int i = 0; i < 4; i++) {
            assertNear(expected.get(i).x, activity.points.get(i).x, 15);
            assertNear(expected.get(i).y, activity.points.get(i).y, 15);
        }
        QuadrilateralSelectionImageView view = activity.mDocumentImage;
        // A copy, so the later asserts compare against where the corner was before any drag.
        PointF topLeft = new PointF(view.topLeft.x, view.topLeft.y);
        PointF bottomRight = view.bottomRight;
        // The press lands on the top-left handle itself, so the following moves drag that corner.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, topLeft.x, topLeft.y, 0));
        // past the opposite corner the shape would fold over: refused
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, bottomRight.x + 20, bottomRight.y + 20, 0));
        assertEquals(topLeft, view.topLeft);
        // A small move that keeps the shape unfolded is accepted and lands exactly at the touch
        // point.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, topLeft.x + 5, topLeft.y + 6, 0));
        assertEquals(new PointF(topLeft.x + 5, topLeft.y + 6), view.topLeft);

        // The first toggle jumps to the default corners, with top-left at view point (100,100);
        // the second puts back corners near the detected ones.
        tab(activity, 3);
        assertTrue(activity.cornersAtDefault);
        assertEquals(new PointF(100, 100), view.topLeft);
        tab(activity, 3);
        assertFalse(activity.cornersAtDefault);
        assertNear(expected.get(0).x, view.getPoints().get(0).x, 15);

        // On the flat gray picture the fallback is nearly the whole frame: from (0,0) to
        // (990,740), 10 px in from the right and bottom of the 1000x750 space.
        EditActivity blank = start(fromCamera(writePicture(false)));
        assertNear(0, blank.points.get(0).x, 1);
        assertNear(0, blank.points.get(0).y, 1);
        assertNear(990, blank.points.get(2).x, 1);
        assertNear(740, blank.points.get(2).y, 1);
    }

    @Test
    public void cropFlattensThePageAndShowsFilterThumbnails() throws Exception {
        // Cropping should give the sheet at its size in the source, 320−80 by 240−60, so 240x180,
        // with 6 px allowed for detection error.
        EditActivity activity = start(fromCamera(writePicture(true)));
        crop(activity);
        assertNear(240, activity.effectBitmap.getWidth(), 6);
        assertNear(180, activity.effectBitmap.getHeight(), 6);
        // only the sheet is left: its edges are light, not the dark table
        Bitmap page = activity.effectBitmap;
        // Points 5 px in from the bottom-right and at the top middle are paper, because the bars
        // stop 30 px short of each edge; a crop that kept some table would read near 50 there.
        assertTrue(gray(page.getPixel(page.getWidth() - 5, page.getHeight() - 5)) > 150);
        assertTrue(gray(page.getPixel(page.getWidth() / 2, 5)) > 150);
        // The cropped view shows effectBitmap itself, not a copy of it.
        assertSame(page, shown(activity.mCroppedImageView));
        ImageView[] thumbnails = {activity.mOriginalImageView, activity.mGrayImageView, activity.mLightenImageView,
                activity.mMagicImageView, activity.mBwImageView};
        // The five filter previews are drawn in the background, so the test only waits until every
        // one has a drawable.
        waitFor(() -> Arrays.stream(thumbnails).allMatch(v -> v.getDrawable() != null));
    }

    @Test
    public void rotatesLeftAndRightInCropAndFilterModes() throws Exception {
        EditActivity activity = start(fromCamera(writePicture(true)));
        tab(activity, 1);
        // A turn swaps the sides, so the wait ends once the width equals the old height, 300.
        waitFor(() -> activity.documentBitmap.getWidth() == H && !activity.isProgressShowing());
        // turned left: the red mark near the sheet's top-left corner is now bottom-left
        int pixel = activity.documentBitmap.getPixel(77, W - 100);
        assertTrue(Color.red(pixel) > 180 && Color.green(pixel) < 80);
        crop(activity);
        int width = activity.effectBitmap.getWidth(), height = activity.effectBitmap.getHeight();
        // Cropped after the turn, the sheet is 180 wide, its former height.
        assertNear(180, width, 6);
        tab(activity, 2);
        // Tab 2 in filter mode turns the crop right, so width and height trade places again.
        waitFor(() -> activity.effectBitmap.getWidth() == height && !activity.isProgressShowing());
        assertEquals(width, activity.effectBitmap.getHeight());
        // The turned crop is both the displayed effectBitmap and rotatedBitmap, the bitmap that
        // Original later restores.
        assertSame(activity.effectBitmap, activity.rotatedBitmap);
    }

    @Test
    public void appliesEachFilterAndOriginalRestoresThePage() throws Exception {
        EditActivity activity = start(fromCamera(writePicture(true)));
        crop(activity);
        // rotatedBitmap is the crop with no filter on it; each filter's result is compared against
        // it.
        Bitmap page = activity.rotatedBitmap;
        // x and y are the middle column and row. (x,3) is paper near the top, coloured
        // (210,200,190) before any filter.
        int x = page.getWidth() / 2, y = page.getHeight() / 2;

        click(activity, com.bestapp.gscanner.R.id.relative_gray_effect, "effect_gray");
        int p = activity.effectBitmap.getPixel(x, 3);
        // Gray must make all three channels equal at that paper pixel.
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));

        click(activity, com.bestapp.gscanner.R.id.relative_lighten_effect, "effect_lighten");
        // At x=3 the middle row is on paper to the left of the bars, and lighten must raise its
        // average.
        assertTrue(gray(activity.effectBitmap.getPixel(3, y)) > gray(page.getPixel(3, y)));

        click(activity, com.bestapp.gscanner.R.id.relative_magic_effect, "effect_magic");
        // Magic only has to change the pixel; its exact effect is not checked.
        assertNotEquals(page.getPixel(x, 3), activity.effectBitmap.getPixel(x, 3));

        click(activity, com.bestapp.gscanner.R.id.relative_bw_effect, "effect_bw");
        Bitmap bw = activity.effectBitmap;
        // Every 7th pixel of the middle row, masked to RGB so alpha is ignored, must be pure black
        // or pure white.
        for (int i = 0; i < bw.getWidth(); i += 7) {
            int v = bw.getPixel(i, y) & 0xffffff;
            assertTrue(v == 0 || v == 0xffffff);
        }
        assertSame(bw, shown(activity.mCroppedImageView));

        // Original takes no effect name, and puts the very same rotatedBitmap object back in
        // effectBitmap and on screen.
        click(activity, com.bestapp.gscanner.R.id.relative_original_effect, null);
        assertSame(page, activity.effectBitmap);
        assertSame(page, shown(activity.mCroppedImageView));
    }

    @Test
    public void savesNewDocumentIntoTheOpenFolderAndOpensIt() throws Exception {
        Folder folder = new Folder();
        folder.setName("Bills");
        folder.setParentName("Main");
        // The folder's directory is made under the main dir with a unique suffix and stored first,
        // so the activity can find it by the id in the extra.
        folder.setFolderPath(new File(FileUtils.getMainDir(app), "Bills" + System.nanoTime()).getAbsolutePath());
        new File(folder.getFolderPath()).mkdirs();
        store().insertFolder(folder).blockingFirst();
        EditActivity activity = start(fromGallery(writePicture(true), folder.getId()));
        // The folder extra must resolve to that stored folder.
        assertEquals(folder.getId(), activity.folder.getId());
        crop(activity);
        click(activity, com.bestapp.gscanner.R.id.relative_gray_effect, "effect_gray");
        tab(activity, 4);
        // Idling the main looper lets the name dialog show before the test fetches it.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(dialog).getView();
        // The dialog's EditText is prefilled with a name starting with "Doc ".
        assertTrue(name.getText().toString().startsWith("Doc "));
        name.setText("Receipt");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving ends the activity, so finishing is the sign that the write and the store update
        // are done.
        waitFor(activity::isFinishing);

        // The activity hands over to DocumentDetailsActivity, passing the new document's id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), next.getComponent().getClassName());
        Notebook notebook = store().loadNotebook(next.getIntExtra("extra_document_id", -1)).blockingFirst();
        assertEquals("Receipt", notebook.getName());
        // The new document sits in the folder's directory and is listed in the stored folder.
        assertEquals(folder.getFolderPath(), notebook.getParentPath());
        assertTrue(store().loadFolder(folder.getId()).blockingFirst().getNotebooks().stream()
                .anyMatch(n -> n.getId() == notebook.getId()));
        Page page = notebook.getPages().get(0);
        assertTrue(new File(page.getImagePath()).isFile());
        // The thumbnail is the file URI of the edited image, and the four corners used are stored
        // with the page.
        assertEquals(FileUtils.toFileUri(page.getEditedPath()).toString(), page.getThumbnailPath());
        assertEquals(4, page.getPoints().size());
        Bitmap saved = BitmapFactory.decodeFile(page.getEditedPath());
        int p = saved.getPixel(saved.getWidth() / 2, 3);
        // The sheet colour has red and blue 20 apart, so a gap under 8 shows the gray filter
        // reached the saved image, allowing for JPEG error.
        assertTrue(Math.abs(Color.red(p) - Color.blue(p)) < 8);
    }

    @Test
    public void addsAPageToTheOpenDocument() throws Exception {
        int id = StoredDocument.store(1);
        Intent intent = fromGallery(writePicture(true), null);
        // With adding set and a document id given, the crop is added as one more page. After one
        // crop and save the document should hold two pages, with the new one last.
        intent.putExtra("extra_is_adding_2_doc", true);
        intent.putExtra("extra_current_document_id", id);
        EditActivity activity = start(intent);
        crop(activity);
        // A second press of tab 4 saves straight away, with no name dialog in between.
        tab(activity, 4);
        waitFor(activity::isFinishing);

        Notebook notebook = store().loadNotebook(id).blockingFirst();
        assertEquals(2, notebook.getPages().size());
        Page page = notebook.getPages().get(1);
        assertEquals(activity.effectBitmap.getWidth(), BitmapFactory.decodeFile(page.getEditedPath()).getWidth());
        // The page image is written directly in the main directory.
        assertEquals(FileUtils.getMainDir(app), new File(page.getEditedPath()).getParent());
        // Corners are stored in the 1000-px space, so the bottom-right x is near 800, as detected.
        assertNear(800, page.getPoints().get(2).getX(), 15);
    }

    @Test
    public void reEditedPageIsSavedOverItsImageAndPoints() throws Exception {
        Bitmap picture = drawPicture(true);
        // The stored corners cover the full 1000x750 frame, so a reopened page can be told apart
        // from a fresh detection, which gives roughly 200–800.
        List<PointF> old = Arrays.asList(new PointF(0, 0), new PointF(999, 0), new PointF(999, 749), new PointF(0, 749));
        // Builds a stored one-page document with those corners and returns its id.
        int id = TaskFactory.createDocumentFromPage(app, "Form", picture, picture, null, old, "doc", store()).blockingFirst();
        Page page = store().loadNotebook(id).blockingFirst().getPages().get(0);
        // Kept so the test can check that saving removes the former edited file.
        String oldNote = page.getEditedPath();

        Intent intent = EditActivity.createIntent(app);
        intent.putExtra("extra_is_adding_2_doc", false);
        intent.putExtra("extra_image_uri", page.getImagePath());
        // The page id marks a re-edit: the activity loads that page and starts from its stored
        // corners, 999 rather than a detected value.
        intent.putExtra("extra_image_id", page.getId());
        intent.putExtra("extra_current_document_id", id);
        EditActivity activity = start(intent);
        assertEquals(page.getId(), activity.page.getId());
        assertNear(999, activity.points.get(1).x, 1);
        // turned, the page gets corners found on the turned image, not its old ones
        tab(activity, 2);
        // A right turn moves the sheet's bottom-right (320,240) to (240,320) on the 300x400 image;
        // at the same 2.5 scale its x reads 600.
        waitFor(() -> activity.documentBitmap.getWidth() == H && !activity.isProgressShowing());
        assertNear(600, activity.points.get(2).x, 15);
        QuadrilateralSelectionImageView view = activity.mDocumentImage;
        // Drags the top-left handle by (30,20) view pixels before cropping.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.topLeft.x, view.topLeft.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, view.topLeft.x + 30, view.topLeft.y + 20, 0));
        crop(activity);
        assertTrue(activity.points.get(0).x > 30);
        tab(activity, 4);
        waitFor(activity::isFinishing);

        Page saved = store().loadPage(page.getId()).blockingFirst();
        // The former edited file is gone, a new one holds the crop, and the corners in use are
        // saved; the document still has only the one page.
        assertFalse(new File(oldNote).exists());
        assertTrue(new File(saved.getEditedPath()).isFile());
        assertEquals(activity.effectBitmap.getWidth(), BitmapFactory.decodeFile(saved.getEditedPath()).getWidth());
        assertEquals(activity.points.get(0).x, saved.getPoints().get(0).getX(), 0.01);
        assertEquals(1, store().loadNotebook(id).blockingFirst().getPages().size());

        // a page stored without corners (a camera shot) gets detected ones
        int shot = StoredDocument.store(1);
        Page unmarked = StoredDocument.load(shot).getPages().get(0);
        // The same intent is reused, with only the image, page and document extras swapped.
        intent.putExtra("extra_image_uri", unmarked.getImagePath());
        intent.putExtra("extra_image_id", unmarked.getId());
        intent.putExtra("extra_current_document_id", shot);
        assertEquals(4, start(intent).points.size());
    }

    @Test
    public void failedWriteOfAReEditedPageKeepsItsImage() throws Exception {
        File picture = writePicture(true);
        Page page = new Page();
        page.setEditedPath(picture.getAbsolutePath());
        page.setImagePath(picture.getAbsolutePath());
        Notebook locked = new Notebook();
        // The parent path is a directory named "sub" inside a JPEG file, so it can never be
        // created and the write has to fail.
        locked.setParentPath(new File(writePicture(false), "sub").getAbsolutePath());
        locked.setPages(new RealmList<>(page));
        int id = store().insertNotebook(locked).blockingFirst();
        Intent intent = EditActivity.createIntent(app);
        intent.putExtra("extra_image_uri", page.getImagePath());
        intent.putExtra("extra_image_id", page.getId());
        intent.putExtra("extra_current_document_id", id);
        EditActivity activity = saveFails(intent);
        // After the failure the source image is still on disk and the stored page still points at
        // it.
        assertTrue(picture.isFile());
        assertEquals(picture.getAbsolutePath(), store().loadPage(page.getId()).blockingFirst().getEditedPath());
    }

    @Test
    public void missingDocumentIsReported() throws Exception {
        Intent intent = fromCamera(writePicture(true));
        intent.putExtra("extra_is_adding_2_doc", true);
        // An id that no stored document has.
        intent.putExtra("extra_current_document_id", 999999);
        // Built directly rather than with start, and awaited only until the progress bar ends.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        waitFor(() -> !activity.isProgressShowing());
        // The failure is reported with the default error toast.
        assertEquals(app.getString(com.bestapp.gscanner.R.string.msg_default_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksAndDiscardDeletesTheCameraImage() throws Exception {
        File file = writePicture(true);
        EditActivity activity = start(fromCamera(file));
        // Back asks first; the positive button only dismisses the dialog and keeps the editor
        // open.
        activity.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Tab 0 brings up the same question, and the negative button leaves and deletes the camera
        // shot's file.
        tab(activity, 0);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(file.exists());
    }

    @Test
    public void failedSaveLeavesTheScreenUsable() throws Exception {
        // the document's directory cannot be made: its parent is a file
        Notebook locked = new Notebook();
        locked.setName("Locked");
        // A document with no pages whose directory cannot be made, because its parent is a file.
        locked.setParentPath(new File(writePicture(false), "sub").getAbsolutePath());
        locked.setPages(new RealmList<>());
        int id = store().insertNotebook(locked).blockingFirst();
        Intent intent = fromCamera(writePicture(true));
        intent.putExtra("extra_is_adding_2_doc", true);
        intent.putExtra("extra_current_document_id", id);
        EditActivity activity = saveFails(intent);
        // After the failed save the window must no longer have FLAG_NOT_TOUCHABLE set, so touches
        // reach the screen again.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // No page was added to the document.
        assertEquals(0, store().loadNotebook(id).blockingFirst().getPages().size());
    }
}
