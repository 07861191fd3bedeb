/*
 * Renumbers the pages of the notebook with a given id by running RenumberPagesTransaction on the
 * default Realm. call opens that Realm onto the shared RealmStore and closes it afterwards,
 * returning false with no write when no notebook has that id.
 */
package app.cache.task;

import app.cache.model.Notebook;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public class RenumberPagesTask implements Callable<Boolean>
{
    public final int id;

    public final RealmStore store;

    public RenumberPagesTask( RealmStore store, int id )
    {
        this.store = store;
        this.id = id;
    }

    @Override
    public Boolean call()
    {
        Boolean result = true;
        Realm realm = RealmStore.setRealm( store, Realm.getDefaultInstance() );
        RealmQuery<Notebook> queryById = RealmStore.getRealm( store ).where(Notebook.class);
        queryById.equalTo("id", id );
        Notebook notebook = queryById.findFirst();
        if( notebook != null )
            RealmStore.getRealm( store ).executeTransaction(new RenumberPagesTransaction(this, notebook));
        else result = false;
        realm.close();
        return result;
    }

}
