package app.cache.task;

import android.graphics.PointF;

import app.cache.model.Page;
import app.cache.model.Point;
import app.scanner.FileUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Sets a page's edited path, thumbnail path and points from the given editedPath and coordinates.
 */
public class SavePointsTransaction implements Realm.Transaction
{
    public final RealmStore store;

    public final Page page;

    public final String editedPath;

    public final List points;

    public SavePointsTransaction( RealmStore store, Page page, String editedPath, List points )
    {
        this.store = store;
        this.page = page;
        this.editedPath = editedPath;
        this.points = points;
    }

    @Override
    public void execute( Realm realm )
    {
        page.setEditedPath( editedPath );
        // The thumbnail path is the file URI of the same editedPath.
        page.setThumbnailPath( FileUtils.toFileUri(editedPath).toString() );
        // The list is filled with new managed points, then handed to the page all at once.
        RealmList<Point> points = new RealmList<>();
        for( PointF point : (List<PointF>) this.points )
        {
            // Points are created through the store's shared Realm.
            Point realmPoint = RealmStore.getRealm( store ).createObject( Point.class );
            realmPoint.setX( point.x );
            realmPoint.setY( point.y );
            points.add( realmPoint );
        }
        page.setPoints( points );
    }
}
