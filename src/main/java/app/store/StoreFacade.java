/*
 * Implements Store by delegation. Every notebook, page and folder call goes unchanged to the
 * DataSource, camera and view settings go to the PreferenceStore, and close closes the data
 * source. No method adds work of its own, so results, threading and failures are those of the
 * injected objects. The argument order of each call is kept exactly as received.
 */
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
    public Context context;

    /**
     * Receives every data call. With RealmStore injected, the returned Observables do their work
     * when subscribed, except savePage.
     */
    public DataSource dataSource;

    public Tracker tracker;
    /**
     * Backs the camera resolution, flash mode and main view type getters and setters.
     */
    public PreferenceStore settings;

    public StoreFacade( Context context, DataSource dataSource, PreferenceStore settings, Tracker tracker )
    {
        this.context = context;
        this.dataSource = dataSource;
        this.tracker = tracker;
        this.settings = settings;
    }

    @Override
    public void close()
    {
        // Only the data source is closed; settings and tracker are left as they are.
        dataSource.close();
    }

    @Override
    public int getCameraResolution()
    {
        // Values pass straight through in both directions; this class adds no range checks or
        // defaults.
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

    @Override
    public Observable<Folder> loadFolder( int id )
    {
        return dataSource.loadFolder( id );
    }

    @Override
    public Observable<Page> loadPage( int id )
    {
        return dataSource.loadPage( id );
    }

    /**
     * With RealmStore, id selects the notebook, and the Observable emits false when none matches.
     */
    @Override
    public Observable<Boolean> removePage( int id, Page page )
    {
        return dataSource.removePage( id, page );
    }

    @Override
    public Observable<Integer> insertNotebook( Notebook notebook )
    {
        // The emitted Integer comes straight from the data source.
        return dataSource.insertNotebook( notebook );
    }

    @Override
    public Observable<Boolean> insertFolder( Folder folder )
    {
        return dataSource.insertFolder( folder );
    }

    @Override
    public Observable<Notebook> loadNotebook( int id )
    {
        return dataSource.loadNotebook( id );
    }

    @Override
    public Observable<Boolean> addSubfolder( int parentId, Folder folder )
    {
        return dataSource.addSubfolder( parentId, folder );
    }

    @Override
    public Observable<Boolean> addPages( int id, List<Page> pages )
    {
        // With RealmStore, each page gets the next page id in list order before it is added.
        return dataSource.addPages( id, pages );
    }

    @Override
    public Observable<Integer> addNotebookToFolder( int folderId, Notebook notebook )
    {
        return dataSource.addNotebookToFolder( folderId, notebook );
    }

    @Override
    public Observable<Boolean> addPage( int id, Page page )
    {
        // With RealmStore, the page is given a new id even when the notebook id matches nothing.
        return dataSource.addPage( id, page );
    }

    @Override
    public Observable<RealmResults<Folder>> loadFolders()
    {
        return dataSource.loadFolders();
    }

    /**
     * The path comes before the id here, as it does in the data source.
     */
    @Override
    public Observable<Boolean> updatePdfPath( String pdfPath, int id )
    {
        return dataSource.updatePdfPath( pdfPath, id );
    }

    @Override
    public Observable<Boolean> renameFolder( String name, int id )
    {
        return dataSource.renameFolder( name, id );
    }

    @Override
    public Observable<Boolean> savePage( int id, String editedPath, List<PointF> points )
    {
        // With RealmStore, the page is written during this call, before anyone subscribes.
        return dataSource.savePage( id, editedPath, points );
    }

    /**
     * The paths come before the ids here; the data source matches them up by position.
     */
    @Override
    public Observable<Boolean> savePdfPaths( ArrayList<String> pdfPaths, ArrayList<Integer> ids )
    {
        return dataSource.savePdfPaths( pdfPaths, ids );
    }

    @Override
    public Observable<RealmResults<Notebook>> loadNotebooks( Context context )
    {
        // The context passed in is forwarded, not the one held in the field.
        return dataSource.loadNotebooks( context );
    }

    @Override
    public Observable<Boolean> deleteNotebooks( ArrayList<Integer> ids )
    {
        return dataSource.deleteNotebooks( ids );
    }

    @Override
    public Observable<Boolean> deleteFolder( int id )
    {
        return dataSource.deleteFolder( id );
    }

    @Override
    public Observable<Boolean> renumberPages( int id )
    {
        // With RealmStore, pages are numbered from 1 by their place in the notebook's list.
        return dataSource.renumberPages( id );
    }
}
