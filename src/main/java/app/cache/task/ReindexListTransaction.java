package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;

import io.realm.Realm;

/**
 * Sets each page's number to its place in its notebook's list.
 */
public class ReindexListTransaction implements Realm.Transaction
{
    public final ReindexListTask task;

    public final Notebook item;

    public ReindexListTransaction( ReindexListTask task, Notebook item )
    {
        this.task = task;
        this.item = item;
    }

    @Override
    public void execute( Realm realm )
    {
        // Page numbers are one-based
        for( Page stroke : item.getPages() )
            stroke.setNumber( item.getPages().indexOf( stroke ) + 1 );
    }
}
