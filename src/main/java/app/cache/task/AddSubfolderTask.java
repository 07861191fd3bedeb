package app.cache.task;

import app.folder.A;
import app.folder.O;

import app.cache.model.Folder;

import java.util.concurrent.Callable;

/**
 * Adds a folder under the parent with parentId. Returns false and changes nothing when no parent
 * has that id.
 */
public class AddSubfolderTask implements Callable<Boolean> {

    public final RealmStore owner;

    public final int parentId;

    public final Folder folder;

    public AddSubfolderTask(RealmStore owner, int parentId, Folder folder) {
        this.owner = owner;
        this.parentId = parentId;
        this.folder = folder;
    }

    @Override
    public Boolean call() {
        RealmStore.setRealm(owner, A.n());
        O<Folder> query = RealmStore.getRealm(owner).d(Folder.class);
        query.a("id", parentId);
        // A null result means there is no parent, so the callback is never scheduled.
        Folder parent =  query.f();
        boolean success = false;
        if (parent != null) {
            RealmStore.getRealm(owner).a(new AddSubfolderCallback(this, parent));
            success = true;
        }
        return success;
    }
}
