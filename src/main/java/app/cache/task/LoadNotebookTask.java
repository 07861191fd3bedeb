package app.cache.task;

import app.folder.A;
import app.folder.O;

import app.cache.model.Notebook;

import java.util.concurrent.Callable;

/**
 * Returns the notebook with the given id, or whatever f() gives when none matches.
 */
public class LoadNotebookTask implements Callable<Notebook> {

    public final RealmStore owner;

    public final int id;

    public LoadNotebookTask(RealmStore owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Notebook call() {
        RealmStore.setRealm(owner, A.n());
        O<Notebook> query = RealmStore.getRealm(owner).d(Notebook.class);
        query.a("id", this.id);
        return query.f();
    }
}
