package app.cache.task;

import app.cache.model.Notebook;
import app.scanner.FileUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

/**
 * Gives each listed notebook the name at the same list position as its id.
 */
public class SaveNamesTransaction implements Realm.Transaction
{
    public final SaveNamesTask ids;

    public SaveNamesTransaction( SaveNamesTask ids )
    {
        this.ids = ids;
    }

    @Override
    public void execute( Realm realm )
    {
        // Ids with no matching notebook are skipped and do not stop the loop.
        for( int id : (ArrayList<Integer>) ids.ids )
        {
            RealmQuery<Notebook> query = realm.where(Notebook.class);
            query.equalTo("id", id );
            Notebook item = query.findFirst();
            if( item != null )
            {
                // indexOf finds the first occurrence, so an id listed twice gets the name at its
                // first position each time.
                String name = (String) ids.names.get( ids.ids.indexOf( id ) );
                item.setPdfFilePath( name );
                item.setPdfFileUri( FileUtils.toFileUri( name ).toString() );
            }
        }
    }
}
