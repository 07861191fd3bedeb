/*
 * Hands the default Realm to RealmStore.setRealm, queries pages on id through
 * RealmStore.getRealm(owner), and returns findFirst, which is null when no page has that id.
 */
package app.cache.task;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.cache.model.Page;

import java.util.concurrent.Callable;

/**
 * Looks up a page by id.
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
        RealmStore.setRealm(owner, Realm.getDefaultInstance());
        RealmQuery<Page> query = RealmStore.getRealm(owner).where(Page.class);
        query.equalTo("id", this.id);
        return query.findFirst();
    }
}
