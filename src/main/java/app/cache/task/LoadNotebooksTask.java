package app.cache.task;

import android.content.Context;

import app.folder.A;
import app.folder.O;
import app.folder.P;
import app.folder.T;

import app.cache.model.Notebook;
import app.scanner.FileUtils;

import java.util.concurrent.Callable;

/**
 * Loads the notebooks whose parentPath equals the app's main directory, newest date first.
 */
public class LoadNotebooksTask implements Callable<P<Notebook>> {

    public final RealmStore owner;

    public final Context context;

    public LoadNotebooksTask(RealmStore owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public P<Notebook> call() {
        RealmStore.setRealm(owner, A.n());
        O<Notebook> query = RealmStore.getRealm(owner).d(Notebook.class);

        // Notebooks with any other parentPath are left out of the result.
        query.a("parentPath", FileUtils.getMainDir(context));

        return query.e().a("date", T.DESCENDING);
    }
}
