/*
 * Removes one page from the page list of the notebook with a given id, in a transaction on the
 * default Realm. call opens that Realm, stores it on the shared RealmStore and closes it before
 * returning; it returns false without writing when no notebook matches.
 */
package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public class RemoveFromListTask implements Callable<Boolean>
{
    public final Page page;

    public final int id;

    public final RealmStore store;

    public RemoveFromListTask( RealmStore store, int id, Page page )
    {
        this.store = store;
        this.id = id;
        this.page = page;
    }

    @Override
    public Boolean call()
    {
        boolean result = true;
        Realm realm = RealmStore.setRealm( store, Realm.getDefaultInstance() );
        RealmQuery<Notebook> queryById = RealmStore.getRealm( store ).where(Notebook.class);
        queryById.equalTo("id", id );
        Notebook notebook = queryById.findFirst();
        if( notebook != null )
            RealmStore.getRealm( store ).executeTransaction( new RemoveFromListTransaction( this, notebook ) );
        else {
            result = false;
        }
        // The local reference is the same instance setRealm stored, so this closes the one the
        // transaction used.
        realm.close();
        return result;
    }
}
