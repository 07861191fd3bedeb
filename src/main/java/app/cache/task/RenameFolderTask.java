/*
 * Runs RenameFolderCallback in one transaction to apply the new name to the folder with folderId
 * and everything under it, and returns true whether or not that folder exists.
 */
package app.cache.task;

import io.realm.Realm;

import java.util.concurrent.Callable;

public class RenameFolderTask implements Callable<Boolean> {

    public final RealmStore owner;

    public final int folderId;

    public final String name;

    public RenameFolderTask(RealmStore owner, int folderId, String name) {
        this.owner = owner;
        this.folderId = folderId;
        this.name = name;
    }

    @Override
    public Boolean call() {
        RealmStore.setRealm(owner, Realm.getDefaultInstance());
        RealmStore.getRealm(owner).executeTransaction(new RenameFolderCallback(this));
        return true;
    }
}
