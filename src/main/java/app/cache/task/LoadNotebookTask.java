/*
 * Hands Realm.getDefaultInstance() to RealmStore.setRealm, then queries notebooks on id through
 * RealmStore.getRealm(owner). The returned object belongs to that Realm instance, so it is read on
 * the thread that ran call.
 */
package app.cache.task;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.cache.model.Notebook;

import java.util.concurrent.Callable;

/**
 * Returns the notebook with the given id, or null (findFirst) when none matches.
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
        RealmStore.setRealm(owner, Realm.getDefaultInstance());
        RealmQuery<Notebook> query = RealmStore.getRealm(owner).where(Notebook.class);
        query.equalTo("id", this.id);
        return query.findFirst();
    }
}
