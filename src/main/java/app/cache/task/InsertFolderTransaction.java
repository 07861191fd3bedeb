/*
 * Realm transaction that copies the InsertFolderTask's folder into the Realm, after the task has
 * given it an id.
 */
package app.cache.task;

import io.realm.Realm;

public class InsertFolderTransaction implements Realm.Transaction
{

    public final InsertFolderTask task;

    public InsertFolderTransaction( InsertFolderTask task )
    {
        this.task = task;
    }

    @Override
    public void execute( Realm realm )
    {
        realm.copyToRealm( task.folder );
    }
}
