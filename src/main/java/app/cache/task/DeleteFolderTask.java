/*
 * Deletes the folder with folderId in one transaction through DeleteFolderCallback, which reads
 * folderId and owner from this task. It returns true whether or not a folder matched.
 */
package app.cache.task;

import io.realm.Realm;

import java.util.concurrent.Callable;

public class DeleteFolderTask implements Callable<Boolean> {

    public final RealmStore owner;
    public final int folderId;

    public DeleteFolderTask(RealmStore owner, int folderId) {
        this.owner = owner;
        this.folderId = folderId;
    }

    @Override
    public Boolean call() {
        RealmStore.setRealm(owner, Realm.getDefaultInstance());
        RealmStore.getRealm(owner).executeTransaction(new DeleteFolderCallback(this));
        return true;
    }
}
