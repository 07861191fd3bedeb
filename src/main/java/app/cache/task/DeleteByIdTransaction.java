package app.cache.task;

import io.realm.Realm;

/**
 * Copies the task's notebook, with its pages, into the Realm.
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
        realm.copyToRealm( id.notebook );
    }
}
