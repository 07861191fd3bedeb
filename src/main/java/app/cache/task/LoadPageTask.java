package app.cache.task;

import app.folder.A;
import app.folder.O;

import app.cache.model.Page;

import java.util.concurrent.Callable;

/**
 * Looks up a page by id. It uses g() where LoadNotebookTask uses f(), so the two lookups are not
 * interchangeable.
 */
public class LoadPageTask implements Callable<Page> {

    public final RealmStore owner;

    public final int id;

    public LoadPageTask(RealmStore owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Page call() {
        RealmStore.setRealm(owner, A.n());
        O<Page> query = RealmStore.getRealm(owner).d(Page.class);
        query.a("id", this.id);
        return query.g();
    }
}
