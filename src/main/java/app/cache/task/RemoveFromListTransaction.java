/*
 * Realm transaction that removes its task's page from the notebook's page list. Only the list link
 * goes; the page object itself stays in the Realm.
 */
package app.cache.task;

import app.cache.model.Notebook;

import io.realm.Realm;

public class RemoveFromListTransaction implements Realm.Transaction
{
    public final RemoveFromListTask task;

    public final Notebook notebook;

    public RemoveFromListTransaction( RemoveFromListTask task, Notebook notebook )
    {
        this.task = task;
        this.notebook = notebook;
    }

    @Override
    public void execute( Realm realm )
    {
        notebook.getPages().remove( task.page );
    }
}
