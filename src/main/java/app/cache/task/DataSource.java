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

    Observable<Integer> insertItem( Notebook id );

    /**
     * The name comes before the id in this signature.
     */
    Observable<Boolean> updateItemName( String name, int id );

    Observable<Boolean> deleteItems( ArrayList<Integer> ids );

    /**
     * The names are matched to the ids by list position.
     */
    Observable<Boolean> saveItemNames( ArrayList<String> names, ArrayList<Integer> ids );

    Observable<Notebook> loadItem( int id );

    /**
     * The context is passed in by the caller for each call.
     */
    Observable<RealmResults<Notebook>> loadItems( Context context );

    Observable<Boolean> deleteItem( int id );

    Observable<Integer> addStrokeToItem( int id, Notebook stroke );

    Observable<Boolean> appendStroke( int id, Page stroke );

    Observable<Boolean> reindexItem( int arg );

    Observable<Boolean> updateStroke( int id, Page stroke );

    Observable<Page> loadStroke( int arg );

    Observable<Boolean> saveStroke( int id, String name, List<PointF> points );

    Observable<Boolean> saveStrokes( int arg, List<Page> strokes );

    /* Folders */

    Observable<Boolean> renameFolder( String name, int id );

    Observable<Boolean> insertFolder( Folder title );

    Observable<Boolean> updateFolder( int id, Folder arg );

    Observable<RealmResults<Folder>> loadFolders();

    Observable<Folder> loadFolder( int arg );

}
