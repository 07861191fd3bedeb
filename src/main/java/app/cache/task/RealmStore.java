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
     * Shared by every task and replaced by each one, so it holds the Realm of whichever task ran
     * last.
     */
    public Realm realm;

    /**
     * Sets the default configuration before Realm.init, so later getDefaultInstance calls use it.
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
        // Opens a new default instance, refreshes it and closes that one instance.
        realm = Realm.getDefaultInstance();
        realm.refresh();
        realm.close();
    }

    /**
     * Returns the highest notebook id plus one; for example, 7 gives 8, and an empty table gives
     * 0.
     */
    public final int nextItemId( Realm realm )
    {
        // The refresh makes the maximum reflect commits made from other threads.
        realm.refresh();
        Number maxId = realm.where( Notebook.class ).max( "id" );
        return maxId == null ? 0 : maxId.intValue() + 1;
    }

    /**
     * Same rule as nextItemId, applied to page ids.
     */
    public int nextStrokeId( Realm realm )
    {
        realm.refresh();
        Number maxId = realm.where( Page.class ).max( "id" );
        return maxId == null ? 0 : maxId.intValue() + 1;
    }

    /**
     * Same rule as nextItemId, applied to folder ids.
     */
    public final int nextFolderId( Realm realm )
    {
        realm.refresh();
        Number nextId = realm.where( Folder.class ).max( "id" );
        return nextId == null ? 0 : nextId.intValue() + 1;
    }

    /**
     * Static accessors that let the tasks in this package read and replace the shared realm field.
     */
    public static Realm getRealm( RealmStore store )
    {
        return store.realm;
    }

    /**
     * Returns the Realm it was given, so the call can be chained.
     */
    public static Realm setRealm( RealmStore store, Realm realm )
    {
        store.realm = realm;
        return realm;
    }

    /**
     * Static forms of the id helpers, taking the store as an argument.
     */
    public static int nextItemIdOf( RealmStore store, Realm realm )
    {
        return store.nextItemId( realm );
    }

    public static int nextFolderIdOf( RealmStore store, Realm realm )
    {
        return store.nextFolderId( realm );
    }

    /**
     * Each Observable below wraps a task, and that task runs again on every subscription.
     */
    @Override
    public Observable<Folder> loadFolder( final int id )
    {
        return Observable.fromCallable(new QueryItemByIdTask(this, id));
    }

    @Override
    public Observable<RealmResults<Folder>> loadFolders()
    {
        return Observable.fromCallable(new QueryMainFoldersTask(this));
    }

    @Override
    public Observable<Notebook> loadItem( int id )
    {
        return Observable.fromCallable(new LoadNotebookTask(this, id));
    }

    @Override
    public Observable<Boolean> deleteItem( final int id )
    {
        return Observable.fromCallable(new DeleteFolderTask(this, id));
    }

    @Override
    public Observable<Integer> insertItem( final Notebook item )
    {
        return Observable.fromCallable(new ReindexPagesTask(this, item));
    }

    @Override
    public Observable<Boolean> insertFolder( Folder folder )
    {
        return Observable.fromCallable(new InsertItemTask(this, folder));
    }

    @Override
    public Observable<Boolean> updateFolder( final int id, final Folder folder )
    {
        return Observable.fromCallable(new AddSubfolderTask(this, id, folder));
    }

    @Override
    public Observable<Boolean> updateItemName( String name, int id )
    {
        return Observable.fromCallable(new SaveItemTask(this, id, name));
    }

    @Override
    public Observable<RealmResults<Notebook>> loadItems( Context context )
    {
        return Observable.fromCallable(new LoadNotebooksTask(this, context));
    }

    @Override
    public Observable<Boolean> deleteItems( ArrayList<Integer> ids )
    {
        return Observable.fromCallable(new RemoveIdsTask(this, ids));
    }

    @Override
    public Observable<Boolean> saveItemNames( ArrayList<String> names, ArrayList<Integer> ids )
    {
        return Observable.fromCallable(new SaveNamesTask(this, ids, names));
    }

    @Override
    public Observable<Page> loadStroke( final int id )
    {
        return Observable.fromCallable(new LoadPageTask(this, id));
    }

    @Override
    public Observable<Boolean> updateStroke( final int id, final Page stroke )
    {
        return Observable.fromCallable(new RemoveFromListTask(this, id, stroke));
    }

    /**
     * Unlike the other methods, this one writes the points while it is being called; the
     * Observable it returns only emits true.
     */
    @Override
    public Observable<Boolean> saveStroke( final int id, final String name, final List<PointF> points )
    {
        // The default Realm is opened on the calling thread, kept on this store and closed here.
        final Realm realm = this.realm = Realm.getDefaultInstance();
        RealmQuery<Page> queryById = realm.where(Page.class);
        queryById.equalTo("id", id );
        final Page stroke = queryById.findFirst();
        realm.executeTransaction(new SavePointsTransaction(this, stroke, name, points));
        realm.close();

        return Observable.fromCallable(new NoOpTask(this));
    }

    @Override
    public Observable<Boolean> saveStrokes( final int id, final List<Page> strokes )
    {
        return Observable.fromCallable(new AddItemsToListTask(this, id, strokes));
    }

    @Override
    public Observable<Boolean> appendStroke( final int id, final Page stroke )
    {
        return Observable.fromCallable(new AddStrokeToItemTask(this, id, stroke));
    }

    @Override
    public Observable<Integer> addStrokeToItem( final int id, final Notebook stroke )
    {
        return Observable.fromCallable(new AddNotebookTask(this, id, stroke));
    }

    @Override
    public Observable<Boolean> renameFolder( final String name, final int id )
    {
        return Observable.fromCallable(new RenameFolderTask(this, id, name));
    }

    @Override
    public Observable<Boolean> reindexItem( final int id )
    {
        return Observable.fromCallable(new ReindexListTask(this, id));
    }

}
