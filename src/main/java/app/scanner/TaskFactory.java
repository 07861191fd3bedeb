package app.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.store.Store;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.RealmList;

/**
 * Builds the save tasks: the images are written and the page or document is stored when the
 * returned Observable is subscribed. The stored objects' ids and paths are read at call time.
 */
public final class TaskFactory {

    /** Adds the edited page to the notebook; null if there is no notebook. */
    public static Observable<Boolean> addPageToDocument(Context context, Notebook notebook, final Bitmap edited,
                                                        final Bitmap original, final List<PointF> points, final Store store) {
        if (notebook == null) {
            return null;
        }
        final int id = notebook.getId();
        final String dir = notebook.getParentPath();
        final int number = notebook.getPages().size() + 1;
        return Observable.fromCallable(new Callable<Page>() {
            @Override
            public Page call() throws Exception {
                return newPage(original, edited, dir, points, number);
            }
        }).flatMap(new Function<Page, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(Page page) {
                return store.addPage(id, page);
            }
        });
    }

    /**
     * Creates a document of one page named name, in the folder or, without one, in the main
     * directory; emits the new document's id.
     */
    public static Observable<Integer> createDocumentFromPage(Context context, final String name, final Bitmap original,
                                                             final Bitmap edited, Folder folder, final List<PointF> points,
                                                             final String type, final Store store) {
        final int folderId = folder != null ? folder.getId() : -1;
        final String dir = folder != null ? folder.getFolderPath() : FileUtils.getMainDir(context);
        return Observable.fromCallable(new Callable<Notebook>() {
            @Override
            public Notebook call() throws Exception {
                Notebook notebook = new Notebook();
                notebook.setName(name);
                notebook.setParentPath(dir);
                notebook.setType(type);
                notebook.setDate(System.currentTimeMillis());
                RealmList<Page> pages = new RealmList<>();
                pages.add(newPage(original, edited, dir, points, 1));
                notebook.setPages(pages);
                return notebook;
            }
        }).flatMap(new Function<Notebook, Observable<Integer>>() {
            @Override
            public Observable<Integer> apply(Notebook notebook) {
                return folderId != -1 ? store.addNotebookToFolder(folderId, notebook) : store.insertNotebook(notebook);
            }
        });
    }

    /** Copies the pictures into the document directory dir as unstored pages numbered after count. */
    public static Observable<List<Page>> buildPageListFromUris(Context context, final ArrayList<Uri> uris,
                                                               final String dir, final int count) {
        return Observable.fromCallable(new Callable<List<Page>>() {
            @Override
            public List<Page> call() throws Exception {
                return copyPages(uris, dir, count);
            }
        });
    }

    /** A new unstored document of the pictures, in the folder directory or, without one, the main directory. */
    public static Observable<Notebook> buildDocumentFromUris(Context context, final ArrayList<Uri> uris, String folderDir) {
        final String dir = folderDir != null ? folderDir : FileUtils.getMainDir(context);
        return Observable.fromCallable(new Callable<Notebook>() {
            @Override
            public Notebook call() throws Exception {
                Notebook notebook = new Notebook();
                notebook.setName(FileUtils.createDocumentName());
                notebook.setParentPath(dir);
                notebook.setType("doc");
                notebook.setDate(System.currentTimeMillis());
                notebook.setPages(copyPages(uris, dir, 0));
                return notebook;
            }
        });
    }

    /** The ID card's front and back as two pages after count. */
    public static Observable<List<Page>> buildCardPagesFromUris(Context context, ArrayList<Uri> uris, String dir, int count) {
        return buildPageListFromUris(context, uris, dir, count);
    }

    /** A new document of the ID card's front and back. */
    public static Observable<Notebook> buildCardFromUris(Context context, ArrayList<Uri> uris, String folderDir) {
        return buildDocumentFromUris(context, uris, folderDir);
    }

    /**
     * Copies each picture file twice into dir, as the page's original and as its image, and returns
     * unstored pages numbered from count + 1.
     */
    public static RealmList<Page> copyPages(List<Uri> uris, String dir, int count) throws IOException {
        RealmList<Page> pages = new RealmList<>();
        new File(dir).mkdirs();
        for (Uri uri : uris) {
            File original = copyFile(uri.getPath(), dir);
            File file = copyFile(uri.getPath(), dir);
            Page page = new Page();
            page.setImagePath(original.getAbsolutePath());
            page.setEditedPath(file.getAbsolutePath());
            page.setThumbnailPath(FileUtils.toFileUri(file.getAbsolutePath()).toString());
            page.setNumber(++count);
            pages.add(page);
        }
        return pages;
    }

    /** Copies the file at path into dir as a new JPEG file. */
    private static File copyFile(String path, String dir) throws IOException {
        File file = File.createTempFile("IMG_", ".jpg", new File(dir));
        FileUtils.copyFile(path, file);
        return file;
    }

    /** Writes both images into dir and returns an unstored page for them. */
    public static Page newPage(Bitmap original, Bitmap edited, String dir, List<PointF> points, int number) throws IOException {
        String originalPath = FileUtils.saveBitmapAsJpeg(original, dir);
        String editedPath = FileUtils.saveBitmapAsJpeg(edited, dir);
        if (originalPath == null || editedPath == null) {
            throw new IOException("Cannot write the page images in " + dir);
        }
        Page page = new Page();
        page.setImagePath(originalPath);
        page.setEditedPath(editedPath);
        page.setThumbnailPath(FileUtils.toFileUri(editedPath).toString());
        page.setNumber(number);
        page.setPoints(ScannerUtils.toScanPoints(points));
        return page;
    }
}
