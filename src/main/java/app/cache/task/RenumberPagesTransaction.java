package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;

import io.realm.Realm;

/**
 * Sets each page's number to its place in its notebook's list.
 */
public class RenumberPagesTransaction implements Realm.Transaction
{
    public final RenumberPagesTask task;

    public final Notebook notebook;

    public RenumberPagesTransaction( RenumberPagesTask task, Notebook notebook )
    {
        this.task = task;
        this.notebook = notebook;
    }

    @Override
    public void execute( Realm realm )
    {
        // Page numbers are one-based
        for( Page page : notebook.getPages() )
            page.setNumber( notebook.getPages().indexOf( page ) + 1 );
    }
}
