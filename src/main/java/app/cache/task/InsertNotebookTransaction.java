package app.cache.task;

import io.realm.Realm;

/**
 * Copies the task's notebook, with its pages, into the Realm.
 */
public class InsertNotebookTransaction implements Realm.Transaction
{
    public final InsertNotebookTask task;

    public InsertNotebookTransaction( InsertNotebookTask task )
    {
        this.task = task;
    }

    @Override
    public void execute( Realm realm )
    {
        realm.copyToRealm( task.notebook );
    }
}
