/*
 * Declares the notebook, page and folder operations of the store, each returning an Observable,
 * plus close. RealmStore implements it, and StoreFacade forwards every call to an injected
 * instance.
 */
package app.cache.task;

import android.content.Context;
import android.graphics.PointF;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface for all data manipulation options by the store class.
 */

public interface DataSource
{
    void close();

    Observable<Integer> insertNotebook( Notebook notebook );

    /**
     * The path comes before the id in this signature.
     */
    Observable<Boolean> updatePdfPath( String pdfPath, int id );

    /**
     * In RealmStore the Observable emits true once the delete transaction has run.
     */
    Observable<Boolean> deleteNotebooks( ArrayList<Integer> ids );

    /**
     * The paths are matched to the ids by list position.
     */
    Observable<Boolean> savePdfPaths( ArrayList<String> pdfPaths, ArrayList<Integer> ids );

    Observable<Notebook> loadNotebook( int id );

    Observable<RealmResults<Notebook>> loadNotebooks( Context context );

    Observable<Boolean> deleteFolder( int id );

    Observable<Integer> addNotebookToFolder( int folderId, Notebook notebook );

    /**
     * In RealmStore, id selects the notebook; the Observable emits false when no notebook has that
     * id.
     */
    Observable<Boolean> addPage( int id, Page page );

    /**
     * Page numbers become one-based list positions; false when the notebook id matches nothing.
     */
    Observable<Boolean> renumberPages( int id );

    /**
     * Removes the page from the notebook's list only; false when no notebook has the id.
     */
    Observable<Boolean> removePage( int id, Page page );

    Observable<Page> loadPage( int id );

    /**
     * In RealmStore the page with this id is written during the call itself, and the Observable
     * only emits true.
     */
    Observable<Boolean> savePage( int id, String editedPath, List<PointF> points );

    /**
     * Pages get consecutive new ids in list order; the first missing-notebook case ends the batch
     * with false.
     */
    Observable<Boolean> addPages( int id, List<Page> pages );

    /* Folders */

    Observable<Boolean> renameFolder( String name, int id );

    Observable<Boolean> insertFolder( Folder folder );

    Observable<Boolean> addSubfolder( int parentId, Folder folder );

    /**
     * Returns only folders whose parentName is "Main", newest date first.
     */
    Observable<RealmResults<Folder>> loadFolders();

    Observable<Folder> loadFolder( int id );

}
