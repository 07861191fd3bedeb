package app.store;

import android.content.Context;
import android.graphics.PointF;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.cache.task.DataSource;
import app.prefs.PreferenceStore;
import app.tracking.Tracker;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Store implementation that forwards data operations to a {@link DataSource}
 * and preference operations to a {@link PreferenceStore}.
 */

public class StoreFacade implements Store
{
    /**
     * Kept from construction; no method here reads it.
     */
    public Context context;

    public DataSource dataSource;

    /**
     * Kept from construction; no method here calls it.
     */
    public Tracker tracker;
    public PreferenceStore settings;

    /**
     * The argument order is context, data source, settings, tracker, which is not the order of the
     * fields.
     */
    public StoreFacade( Context context, DataSource dataSource, PreferenceStore settings, Tracker tracker )
    {
        this.context = context;
        this.dataSource = dataSource;
        this.tracker = tracker;
        this.settings = settings;
    }

    /**
     * Closes only the data source; the settings store is left open.
     */
    @Override
    public void close()
    {
        dataSource.close();
    }

    /**
     * The camera and view settings below are passed straight to the preference store, with no
     * checks or defaults added here.
     */
    @Override
    public int getCameraResolution()
    {
        return settings.getCameraResolution();
    }

    @Override
    public void setCameraResolution( int resolution )
    {
        settings.setCameraResolution( resolution );
    }

    @Override
    public int getMainViewType()
    {
        return settings.getMainViewType();
    }

    @Override
    public void setMainViewType( int type )
    {
        settings.setMainViewType( type );
    }

    @Override
    public int getCameraFlashMode()
    {
        return settings.getCameraFlashMode();
    }

    @Override
    public void setCameraFlashMode( int mode )
    {
        settings.setCameraFlashMode( mode );
    }

    /**
     * The data methods below pass their arguments straight to the data source, in the same order.
     */
    @Override
    public Observable<Folder> loadFolder( int id )
    {
        return dataSource.loadFolder( id );
    }

    @Override
    public Observable<Page> loadStroke( int id )
    {
        return dataSource.loadStroke( id );
    }

    @Override
    public Observable<Boolean> updateStroke( int id, Page stroke )
    {
        return dataSource.updateStroke( id, stroke );
    }

    @Override
    public Observable<Integer> insertItem( Notebook item )
    {
        return dataSource.insertItem( item );
    }

    @Override
    public Observable<Boolean> insertFolder( Folder folder )
    {
        return dataSource.insertFolder( folder );
    }

    @Override
    public Observable<Notebook> loadItem( int id )
    {
        return dataSource.loadItem( id );
    }

    @Override
    public Observable<Boolean> updateFolder( int id, Folder folder )
    {
        return dataSource.updateFolder( id, folder );
    }

    @Override
    public Observable<Boolean> saveStrokes( int id, List<Page> strokes )
    {
        return dataSource.saveStrokes( id, strokes );
    }

    @Override
    public Observable<Integer> addStrokeToItem( int id, Notebook stroke )
    {
        return dataSource.addStrokeToItem( id, stroke );
    }

    @Override
    public Observable<Boolean> appendStroke( int id, Page stroke )
    {
        return dataSource.appendStroke( id, stroke );
    }

    @Override
    public Observable<RealmResults<Folder>> loadFolders()
    {
        return dataSource.loadFolders();
    }

    /**
     * The name comes before the id here, as it does in the data source.
     */
    @Override
    public Observable<Boolean> updateItemName( String name, int id )
    {
        return dataSource.updateItemName( name, id );
    }

    @Override
    public Observable<Boolean> renameFolder( String name, int id )
    {
        return dataSource.renameFolder( name, id );
    }

    @Override
    public Observable<Boolean> saveStroke( int id, String name, List<PointF> points )
    {
        return dataSource.saveStroke( id, name, points );
    }

    /**
     * The names come before the ids here; the data source matches them up by position.
     */
    @Override
    public Observable<Boolean> saveItemNames( ArrayList<String> names, ArrayList<Integer> ids )
    {
        return dataSource.saveItemNames( names, ids );
    }

    /**
     * This context is the one passed by the caller, not the field kept from construction.
     */
    @Override
    public Observable<RealmResults<Notebook>> loadItems( Context context )
    {
        return dataSource.loadItems( context );
    }

    @Override
    public Observable<Boolean> deleteItems( ArrayList<Integer> ids )
    {
        return dataSource.deleteItems( ids );
    }

    @Override
    public Observable<Boolean> deleteItem( int id )
    {
        return dataSource.deleteItem( id );
    }

    @Override
    public Observable<Boolean> reindexItem( int id )
    {
        return dataSource.reindexItem( id );
    }
}
