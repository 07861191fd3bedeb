/*
 * Runs one SavePdfPathsTransaction over all id and path pairs, and only after checking that both
 * lists are the same size. With 3 ids and 2 paths call returns false and opens no Realm; two empty
 * lists pass the check and return true.
 */
package app.cache.task;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Saves several notebook PDF paths at once; ids and paths are matched by position.
 */
public class SavePdfPathsTask implements Callable<Boolean>
{
    public final RealmStore store;

    public final ArrayList ids;

    public final ArrayList pdfPaths;

    public SavePdfPathsTask( RealmStore store, ArrayList ids, ArrayList pdfPaths )
    {
        this.store = store;
        this.ids = ids;
        this.pdfPaths = pdfPaths;
    }

    @Override
    public Boolean call()
    {
        boolean result = ids.size() == pdfPaths.size();
        if( result )
        {
            RealmStore.setRealm( store, Realm.getDefaultInstance() );
            RealmStore.getRealm( store ).executeTransaction( new SavePdfPathsTransaction( this ) );
        }
        return result;
    }
}
