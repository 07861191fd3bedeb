/*
 * Realm transaction that appends one page to a notebook's page list. AddItemsToListTask builds one
 * per page and runs it through executeTransaction on the Realm it stored.
 */
package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;

import io.realm.Realm;

public class AddItemTransaction implements Realm.Transaction
{
    public final AddItemsToListTask task;

    public final Notebook notebook;

    public final Page page;

    public AddItemTransaction(AddItemsToListTask task, Notebook notebook, Page page )
    {
        this.task = task;
        this.notebook = notebook;
        this.page = page;
    }

    @Override
    public void execute( Realm realm )
    {
        notebook.getPages().add( page );
    }
}
