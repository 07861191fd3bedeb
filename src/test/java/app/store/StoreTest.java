/*
 * Runs the Store that the application's component provides against its Realm data: folders,
 * documents with their pages, PDF paths, saved edits, change listeners and preferences. Each Store
 * call returns an observable that blockingFirst waits on, so every write is done before the next
 * line checks it. Inserts set the id on the object passed in, and the tests then read those live
 * objects and earlier results to see the store's changes. Each test expects its first folder,
 * document and page ids to be 0.
 */
package app.store;

import android.content.Context;
import android.graphics.PointF;
import android.os.Looper;

import com.zendelin.gscanner.MyApplication;
import com.zendelin.gscanner.NativeFriendlyRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import io.realm.RealmList;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data jobs through the Store that MyApplication's component hands to every screen. */
@RunWith(NativeFriendlyRunner.class)
public class StoreTest {

    private Context context;
    private Store store;

    @Before
    public void setUp() {
        // Under Robolectric the application object is the app's MyApplication, so the cast reaches
        // its component.
        context = RuntimeEnvironment.getApplication();
        store = ((MyApplication) context).getComponent().store();
    }

    /**
     * Builds a root folder under the main directory, with parent "Main" and relative name
     * "Main/<name>", and inserts it; a failed insert fails the test at once.
     */
    private Folder rootFolder(String name, long date) {
        Folder folder = new Folder();
        folder.setName(name);
        folder.setParentName("Main");
        folder.setParentPath(FileUtils.getMainDir(context));
        folder.setFolderPath(FileUtils.getMainDir(context) + "/" + name);
        folder.setRelativeName("Main/" + name);
        folder.setDate(date);
        assertTrue(store.insertFolder(folder).blockingFirst());
        return folder;
    }

    private static Page page(String path) {
        Page page = new Page();
        page.setEditedPath(path);
        return page;
    }

    /**
     * Wraps the pages in a RealmList, the list type the model's setter takes.
     */
    private Notebook notebook(String name, String dir, long date, Page... pages) {
        Notebook notebook = new Notebook();
        notebook.setName(name);
        notebook.setParentPath(dir);
        notebook.setDate(date);
        notebook.setPages(new RealmList<>(pages));
        return notebook;
    }

    /**
     * Page ids in list order, so one check covers both which pages a document holds and their
     * order.
     */
    private static List<Integer> ids(List<Page> pages) {
        List<Integer> ids = new ArrayList<>();
        for (Page page : pages) {
            ids.add(page.getId());
        }
        return ids;
    }

    @Test
    public void foldersAreCreatedListedNewestFirstAndLoadedById() {
        Folder old = rootFolder("Old", 1000L);
        Folder recent = rootFolder("Recent", 2000L);
        Folder sub = new Folder();
        sub.setName("Sub");
        sub.setParentName("Old");
        // A sub-folder goes in through its parent's id and draws from the same id sequence as root
        // folders.
        assertTrue(store.addSubfolder(old.getId(), sub).blockingFirst());

        // ids are the highest folder id plus one; the sub-folder sits in its parent, not in the root list
        assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(old.getId(), recent.getId(), sub.getId()));
        // Roots come newest date first, Recent at 2000 before Old at 1000, and leave out the
        // sub-folder.
        RealmResults<Folder> roots = store.loadFolders().blockingFirst();
        assertEquals(Arrays.asList(recent, old), roots);
        assertEquals(Arrays.asList(sub), store.loadFolder(0).blockingFirst().getFolders());
        // Loading by id returns the very object that was added, not a copy.
        assertSame(sub, store.loadFolder(2).blockingFirst());
        // An unknown parent id gives false rather than an error.
        assertFalse(store.addSubfolder(9, new Folder()).blockingFirst());
    }

    @Test
    public void folderIsRenamedAndDeletedFromListsAndParent() {
        Folder parent = rootFolder("Parent", 1000L);
        Folder sub = new Folder();
        sub.setParentName("Parent");
        sub.setParentPath(parent.getFolderPath());
        sub.setFolderPath(parent.getFolderPath() + "/Sub");
        sub.setRelativeName("Main/Parent/Sub");
        store.addSubfolder(parent.getId(), sub).blockingFirst();
        // Fetched before the changes below; it must update itself, since it is checked again at
        // the end.
        RealmResults<Folder> roots = store.loadFolders().blockingFirst();

        assertTrue(store.renameFolder("Renamed", parent.getId()).blockingFirst());
        assertEquals("Renamed", store.loadFolder(parent.getId()).blockingFirst().getName());
        // the sub-folder moves with its parent's directory
        assertEquals(FileUtils.getMainDir(context) + "/Renamed/Sub", sub.getFolderPath());
        assertEquals("Main/Renamed/Sub", sub.getRelativeName());
        // Deleting the sub-folder takes it out of its parent's list and makes the object invalid,
        // so it must not be read after this.
        assertTrue(store.deleteFolder(sub.getId()).blockingFirst());
        assertTrue(parent.getFolders().isEmpty());
        assertFalse(sub.isValid());
        store.deleteFolder(parent.getId()).blockingFirst();
        // Deleting the parent empties the root results fetched earlier; the delete's own result is
        // not checked.
        assertTrue(roots.isEmpty());
    }

    @Test
    public void documentsGetFreshIdsAndOnlyRootOnesAreListedNewestFirst() {
        String main = FileUtils.getMainDir(context);
        Notebook first = notebook("First", main, 1000L, page("a"), page("b"));
        Notebook second = notebook("Second", main, 3000L, page("c"));
        // Document ids run 0, 1, 2 across root and folder documents alike.
        assertEquals(0, (int) store.insertNotebook(first).blockingFirst());
        assertEquals(1, (int) store.insertNotebook(second).blockingFirst());
        Folder folder = rootFolder("F", 1L);
        Notebook inFolder = notebook("Inside", main + "/F", 2000L, page("d"));
        assertEquals(2, (int) store.addNotebookToFolder(folder.getId(), inFolder).blockingFirst());

        // Page ids form one sequence across all documents: a and b get 0 and 1, c gets 2 and d
        // gets 3.
        assertEquals(Arrays.asList(0, 1), ids(first.getPages()));
        assertEquals(Arrays.asList(2), ids(second.getPages()));
        assertEquals(Arrays.asList(3), ids(inFolder.getPages()));
        // A document added to a folder joins the folder's list.
        assertEquals(Arrays.asList(inFolder), folder.getNotebooks());
        // Only root documents are listed, newest first: Second at 3000 before First at 1000, while
        // Inside, at 2000, is left out because it sits in the folder.
        assertEquals(Arrays.asList(second, first), store.loadNotebooks(context).blockingFirst());
        assertSame(first, store.loadNotebook(0).blockingFirst());
    }

    @Test
    public void deletedDocumentsLeaveResultsAndTheirFolder() {
        String main = FileUtils.getMainDir(context);
        Folder folder = rootFolder("F", 1L);
        store.insertNotebook(notebook("Root", main, 1L)).blockingFirst();
        // The folder's document takes id 1, after the root one at 0.
        int inside = store.addNotebookToFolder(folder.getId(), notebook("Inside", main + "/F", 2L)).blockingFirst();
        RealmResults<Notebook> roots = store.loadNotebooks(context).blockingFirst();

        // One call deletes by a list of ids, here one root document and one in the folder.
        assertTrue(store.deleteNotebooks(new ArrayList<>(Arrays.asList(0, inside))).blockingFirst());
        assertTrue(roots.isEmpty());
        assertTrue(folder.getNotebooks().isEmpty());
        // the next id is again the highest stored id plus one
        assertEquals(0, (int) store.insertNotebook(notebook("Again", main, 3L)).blockingFirst());
    }

    @Test
    public void pdfPathsAreStoredWithTheirUris() {
        String main = FileUtils.getMainDir(context);
        Notebook a = notebook("A", main, 1L);
        Notebook b = notebook("B", main, 2L);
        store.insertNotebook(a).blockingFirst();
        store.insertNotebook(b).blockingFirst();

        // Paths and ids pair by position: a.pdf goes to id 0 and b.pdf to id 1.
        assertTrue(store.savePdfPaths(new ArrayList<>(Arrays.asList("/p/a.pdf", "/p/b.pdf")),
                new ArrayList<>(Arrays.asList(0, 1))).blockingFirst());
        assertTrue(store.updatePdfPath("/p/new.pdf", 1).blockingFirst());
        assertEquals("/p/a.pdf", a.getPdfFilePath());
        assertEquals("file:///p/a.pdf", a.realmGet$pdfFileUri());
        assertEquals("/p/new.pdf", b.getPdfFilePath());
        assertEquals("file:///p/new.pdf", b.realmGet$pdfFileUri());
        // One path with no ids gives false.
        assertFalse(store.savePdfPaths(new ArrayList<>(Arrays.asList("/p/x.pdf")), new ArrayList<Integer>()).blockingFirst());
    }

    @Test
    public void pagesAreAppendedRemovedRenumberedAndLoaded() {
        Notebook doc = notebook("Doc", FileUtils.getMainDir(context), 1L, page("p1"), page("p2"));
        int id = store.insertNotebook(doc).blockingFirst();
        Page third = page("p3");
        // p1 and p2 got ids 0 and 1 on insert; p3 takes 2, and p4 and p5 take 3 and 4.
        assertTrue(store.addPage(id, third).blockingFirst());
        assertTrue(store.addPages(id, Arrays.asList(page("p4"), page("p5"))).blockingFirst());
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), ids(doc.getPages()));

        // Removing the page with id 0 leaves ids 1 to 4; after renumbering the numbers are also 1
        // to 4, so both checks below pass on the same values.
        assertTrue(store.removePage(id, doc.getPages().get(0)).blockingFirst());
        assertTrue(store.renumberPages(id).blockingFirst());
        // numbers follow the list; ids stay
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(doc.getPages().get(0).getNumber(),
                doc.getPages().get(1).getNumber(), doc.getPages().get(2).getNumber(), doc.getPages().get(3).getNumber()));
        assertEquals(Arrays.asList(1, 2, 3, 4), ids(doc.getPages()));
        // Pages load by id, not by number: id 2 is still p3.
        assertSame(third, store.loadPage(2).blockingFirst());
        // A missing document id gives false.
        assertFalse(store.addPage(99, page("lost")).blockingFirst());
    }

    @Test
    public void anEditIsSavedWithItsCornerPoints() {
        Notebook doc = notebook("Doc", FileUtils.getMainDir(context), 1L, page("old.jpg"));
        store.insertNotebook(doc).blockingFirst();
        List<PointF> corners = Arrays.asList(new PointF(1, 2), new PointF(3, 4));

        // savePage takes a page id, the edited file's path and the corner points.
        assertTrue(store.savePage(0, "/d/edit.jpg", corners).blockingFirst());
        Page page = store.loadPage(0).blockingFirst();
        assertEquals("/d/edit.jpg", page.getEditedPath());
        // The thumbnail is the edited path as a file uri.
        assertEquals("file:///d/edit.jpg", page.getThumbnailPath());
        assertEquals(2, page.getPoints().size());
        // Points keep their order: the second corner is (3, 4).
        assertEquals(3f, page.getPoints().get(1).getX(), 0f);
        assertEquals(4f, page.getPoints().get(1).getY(), 0f);
    }

    @Test
    public void listenersHearOfCommitsOnTheMainThreadAndOnlyOfChanges() {
        Folder first = rootFolder("First", 1L);
        RealmResults<Folder> roots = store.loadFolders().blockingFirst();
        final List<Integer> sizes = new ArrayList<>();
        // Records the result size at each notification the root folders get.
        roots.addChangeListener(results -> sizes.add(results.size()));
        Notebook doc = notebook("Doc", FileUtils.getMainDir(context), 1L, page("p1"));
        store.insertNotebook(doc).blockingFirst();
        final List<Notebook> heard = new ArrayList<>();
        doc.addChangeListener(d -> heard.add((Notebook) d));

        rootFolder("Second", 2L);
        store.renameFolder("Renamed", first.getId()).blockingFirst();
        store.addPage(0, page("p2")).blockingFirst();
        // Commits alone tell nobody; notifications wait for the main looper to run.
        assertTrue(sizes.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the roots listener has been told twice, each time with both folders, and
        // the document's listener once, for its added page.
        assertEquals(Arrays.asList(2, 2), sizes);
        assertEquals(Arrays.asList(doc), heard);

        // renumbering tells the document's listener once; a second one changes nothing, so nobody is told
        store.renumberPages(0).blockingFirst();
        shadowOf(Looper.getMainLooper()).idle();
        store.renumberPages(0).blockingFirst();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
        assertEquals(2, sizes.size());
    }

    @Test
    public void preferencesKeepViewTypeFlashModeAndPictureSize() {
        // Before anything is set, view type and flash mode read 0 and resolution reads -1.
        assertEquals(0, store.getMainViewType());
        assertEquals(0, store.getCameraFlashMode());
        assertEquals(-1, store.getCameraResolution());
        store.setMainViewType(1);
        store.setCameraFlashMode(3);
        store.setCameraResolution(2);
        assertEquals(1, store.getMainViewType());
        assertEquals(3, store.getCameraFlashMode());
        assertEquals(2, store.getCameraResolution());
    }
}
