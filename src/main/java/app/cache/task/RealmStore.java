/*
 * Implements DataSource on top of Realm. Most operations wrap a task in Observable.fromCallable,
 * so the Realm work runs when the Observable is subscribed and on that thread; savePage instead
 * writes at once. Each task opens the default Realm and parks it in the public realm field through
 * setRealm, and later steps read it back with getRealm, so the field holds whichever instance was
 * set most recently. The constructor sets up the global default configuration that every
 * getDefaultInstance call uses.
 */
package app.cache.task;

import android.content.Context;
import android.graphics.PointF;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the data access object for all realm objects.
 *
 * It inserts, updates and deletes objects to and from the Realm database.
 * It also initializes the Realm database.
 *
 */
public class RealmStore implements DataSource
{
    /**
     * Shared by every task of this store and also set by close and savePage, so it holds the
     * instance set most recently by any of them.
     */
    public Realm realm;

    /**
     * Both calls act on global Realm state, so building a second RealmStore replaces the default
     * configuration used by all tasks.
     */
    public RealmStore( Context context, RealmConfiguration config )
    {
        // Setup global app configuration
        Realm.setDefaultConfiguration( config );
        Realm.init( context );
    }

    @Override
    public void close()
    {
        // Refreshes a default instance so it sees the latest commits, then closes it; the field
        // keeps that instance.
        realm = Realm.getDefaultInstance();
        realm.refresh();
        realm.close();
    }

    public final int nextNotebookId( Realm realm )
    {
        // Refreshing first lets commits from other threads and earlier transactions count. With
        // notebook ids 0, 3 and 7 the result is 8, and an empty table gives 0; if the top id is
        // deleted, that id is handed out again.
        realm.refresh();
        Number maxId = realm.where( Notebook.class ).max( "id" );
        return maxId == null ? 0 : maxId.intValue() + 1;
    }

    /**
     * Same rule as nextNotebookId, applied to page ids.
     */
    public int nextPageId( Realm realm )
    {
        realm.refresh();
        Number maxId = realm.where( Page.class ).max( "id" );
        return maxId == null ? 0 : maxId.intValue() + 1;
    }

    /**
     * Same rule as nextNotebookId, applied to folder ids.
     */
    public final int nextFolderId( Realm realm )
    {
        realm.refresh();
        Number maxId = realm.where( Folder.class ).max( "id" );
        return maxId == null ? 0 : maxId.intValue() + 1;
    }

    public static Realm getRealm( RealmStore store )
    {
        return store.realm;
    }

    /**
     * Returns its argument so callers can keep a local reference to close, as DeleteNotebooksTask
     * and RemoveFromListTask do.
     */
    public static Realm setRealm( RealmStore store, Realm realm )
    {
        store.realm = realm;
        return realm;
    }

    /**
     * Static forwarders to the instance id methods, used by tasks such as InsertFolderTask.
     */
    public static int nextNotebookIdOf( RealmStore store, Realm realm )
    {
        return store.nextNotebookId( realm );
    }

    public static int nextFolderIdOf( RealmStore store, Realm realm )
    {
        return store.nextFolderId( realm );
    }

    @Override
    public Observable<Folder> loadFolder( final int id )
    {
        return Observable.fromCallable(new LoadFolderTask(this, id));
    }

    @Override
    public Observable<RealmResults<Folder>> loadFolders()
    {
        return Observable.fromCallable(new QueryMainFoldersTask(this));
    }

    @Override
    public Observable<Notebook> loadNotebook( int id )
    {
        return Observable.fromCallable(new LoadNotebookTask(this, id));
    }

    @Override
    public Observable<Boolean> deleteFolder( final int id )
    {
        return Observable.fromCallable(new DeleteFolderTask(this, id));
    }

    @Override
    public Observable<Integer> insertNotebook( final Notebook notebook )
    {
        return Observable.fromCallable(new InsertNotebookTask(this, notebook));
    }

    @Override
    public Observable<Boolean> insertFolder( Folder folder )
    {
        return Observable.fromCallable(new InsertFolderTask(this, folder));
    }

    @Override
    public Observable<Boolean> addSubfolder( final int parentId, final Folder folder )
    {
        return Observable.fromCallable(new AddSubfolderTask(this, parentId, folder));
    }

    @Override
    public Observable<Boolean> updatePdfPath( String pdfPath, int id )
    {
        // The argument order flips here: the interface takes path then id, the task takes id then
        // path.
        return Observable.fromCallable(new UpdatePdfPathTask(this, id, pdfPath));
    }

    @Override
    public Observable<RealmResults<Notebook>> loadNotebooks( Context context )
    {
        return Observable.fromCallable(new LoadNotebooksTask(this, context));
    }

    @Override
    public Observable<Boolean> deleteNotebooks( ArrayList<Integer> ids )
    {
        return Observable.fromCallable(new DeleteNotebooksTask(this, ids));
    }

    @Override
    public Observable<Boolean> savePdfPaths( ArrayList<String> pdfPaths, ArrayList<Integer> ids )
    {
        // Ids and paths swap places here as well; SavePdfPathsTask pairs them by position.
        return Observable.fromCallable(new SavePdfPathsTask(this, ids, pdfPaths));
    }

    @Override
    public Observable<Page> loadPage( final int id )
    {
        return Observable.fromCallable(new LoadPageTask(this, id));
    }

    @Override
    public Observable<Boolean> removePage( final int id, final Page page )
    {
        return Observable.fromCallable(new RemoveFromListTask(this, id, page));
    }

    @Override
    public Observable<Boolean> savePage( final int id, final String editedPath, final List<PointF> points )
    {
        // The default Realm is opened on the calling thread, kept on this store and closed here.
        final Realm realm = this.realm = Realm.getDefaultInstance();
        // Here id is the page id. The query and write happen now, on the caller's thread, before
        // any subscription.
        RealmQuery<Page> queryById = realm.where(Page.class);
        queryById.equalTo("id", id );
        final Page page = queryById.findFirst();
        realm.executeTransaction(new SavePointsTransaction(this, page, editedPath, points));
        // SavePointsTransaction reads this store's realm field through getRealm inside the
        // transaction, which still holds this instance at that point.
        realm.close();

        // The returned Observable only emits true; the save has already finished by the time it is
        // subscribed.
        return Observable.fromCallable(new NoOpTask(this));
    }

    @Override
    public Observable<Boolean> addPages( final int id, final List<Page> pages )
    {
        // The pages get new ids one at a time, each committed in its own transaction.
        return Observable.fromCallable(new AddItemsToListTask(this, id, pages));
    }

    @Override
    public Observable<Boolean> addPage( final int id, final Page page )
    {
        return Observable.fromCallable(new AddPageTask(this, id, page));
    }

    @Override
    public Observable<Integer> addNotebookToFolder( final int folderId, final Notebook notebook )
    {
        return Observable.fromCallable(new AddNotebookTask(this, folderId, notebook));
    }

    @Override
    public Observable<Boolean> renameFolder( final String name, final int id )
    {
        return Observable.fromCallable(new RenameFolderTask(this, id, name));
    }

    @Override
    public Observable<Boolean> renumberPages( final int id )
    {
        return Observable.fromCallable(new RenumberPagesTask(this, id));
    }

}
