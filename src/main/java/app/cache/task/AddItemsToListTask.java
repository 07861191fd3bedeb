/*
 * Adds a list of pages to the notebook with a given id, giving each page a fresh page id and
 * committing each page in its own transaction. call opens the default Realm and stores it on the
 * shared RealmStore, and every later step reads it back through getRealm.
 */
package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.concurrent.Callable;

public class AddItemsToListTask implements Callable<Boolean>
{
    public final List pages;

    public final int id;

    public final RealmStore store;

    public AddItemsToListTask( RealmStore store, int id, List pages )
    {
        this.store = store;
        this.id = id;
        this.pages = pages;
    }

    @Override
    public Boolean call()
    {
        Boolean result = true;
        RealmStore.setRealm( store, Realm.getDefaultInstance() );
        RealmQuery<Notebook> queryById = RealmStore.getRealm( store ).where(Notebook.class);
        queryById.equalTo("id", id );
        // findFirst gives null when no notebook has this id, which the loop handles below.
        Notebook notebook = queryById.findFirst();
        for( Object object : pages )
        {
            Page page = ( Page ) object;
            // The refresh in nextPageId picks up the previous page's commit, so ids go up by one
            // per page.
            int pageId = store.nextPageId( RealmStore.getRealm( store ) );
            page.updateId( pageId );
            // With no notebook, the loop stops at the first page and call returns false; that page
            // has already been given an id. An empty list skips the loop and returns true.
            if( notebook != null )
                RealmStore.getRealm( store ).executeTransaction(new AddItemTransaction( this, notebook, page ) );
            else {
                result = false;
                break;
            }
        }
        return result;
    }
}
