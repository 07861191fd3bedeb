/*
 * Realm transaction that appends the page held by its AddPageTask to the given notebook's pages.
 * AddPageTask sets the page id before running it.
 */
package app.cache.task;

import app.cache.model.Notebook;

import io.realm.Realm;

public class AddToListTransaction implements Realm.Transaction
{
    public final AddPageTask task;

    public final Notebook notebook;

    public AddToListTransaction( AddPageTask task, Notebook notebook )
    {
        this.task = task;
        this.notebook = notebook;
    }

    @Override
    public void execute( Realm realm )
    {
        notebook.getPages().add( task.page );
    }
}
