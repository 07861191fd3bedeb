package app.cache.task;

import io.realm.Realm;

/**
 * Copies the task's notebook into the Realm kept on the task's store.
 */
public class DeleteByIdTransaction implements Realm.Transaction
{
    public final ReindexPagesTask id;

    public DeleteByIdTransaction( ReindexPagesTask id )
    {
        this.id = id;
    }

    @Override
    public void execute( Realm realm )
    {
        // Copies through the store's shared Realm rather than the transaction parameter.
        RealmStore.getRealm( id.store ).copyToRealm( id.item );
    }
}
