package app.cache.task;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Saves several notebook names at once; ids and names are matched by position.
 */
public class SaveNamesTask implements Callable<Boolean>
{
    public final RealmStore store;

    public final ArrayList ids;

    public final ArrayList names;

    public SaveNamesTask( RealmStore store, ArrayList ids, ArrayList names )
    {
        this.store = store;
        this.ids = ids;
        this.names = names;
    }

    @Override
    public Boolean call()
    {
        // Lists of different lengths write nothing and return false; two empty lists return true
        // with an empty transaction.
        boolean result = ids.size() == names.size();
        if( result )
        {
            RealmStore.setRealm( store, Realm.getDefaultInstance() );
            RealmStore.getRealm( store ).executeTransaction( new SaveNamesTransaction( this ) );
        }
        return result;
    }
}
