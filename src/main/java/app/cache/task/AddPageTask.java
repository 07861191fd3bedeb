/*
 * Adds one page to the notebook with a given id. It opens the default Realm onto the shared
 * RealmStore, finds the notebook, gives the page the next page id and appends it through an
 * AddToListTransaction.
 */
package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public class AddPageTask implements Callable<Boolean>
{
    public final Page page;

    public final int id;

    public final RealmStore store;

    public AddPageTask( RealmStore store, int id, Page page )
    {
        this.store = store;
        this.id = id;
        this.page = page;
    }

    @Override
    public Boolean call()
    {
        boolean result = true;
        RealmStore.setRealm( store, Realm.getDefaultInstance() );
        RealmQuery<Notebook> queryById = RealmStore.getRealm( store ).where(Notebook.class);
        queryById.equalTo("id", id );
        Notebook notebook = queryById.findFirst();
        // The id is set before the null check, so the page is renumbered even when no notebook
        // matches; call then writes nothing and returns false. If the highest page id is 4, the
        // page gets 5.
        int pageId = store.nextPageId( RealmStore.getRealm( store ) );
        page.updateId( pageId );
        if( notebook != null )
            RealmStore.getRealm( store ).executeTransaction( new AddToListTransaction( this, notebook ) );
        else result = false;
        return result;
    }
}
