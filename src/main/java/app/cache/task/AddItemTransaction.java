package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;

import io.realm.Realm;

/**
 * Appends one page to a managed notebook's page list.
 */
public class AddItemTransaction implements Realm.Transaction
{
    public final AddItemsToListTask task;

    public final Notebook item;

    public final Page page;

    public AddItemTransaction(AddItemsToListTask task, Notebook item, Page page )
    {
        this.task = task;
        this.item = item;
        this.page = page;
    }

    @Override
    public void execute( Realm realm )
    {
        // The page is added at the end of the list.
        item.getPages().add( page );
    }
}
