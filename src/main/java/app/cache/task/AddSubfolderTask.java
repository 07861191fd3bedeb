/*
 * Attaches a folder as a child of the folder with parentId. On a match it gives the new folder an
 * id from nextFolderIdOf and commits the append through AddSubfolderCallback. It returns true only
 * when the parent was found; otherwise nothing is written and the folder's id is left unchanged.
 */
package app.cache.task;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.cache.model.Folder;

import java.util.concurrent.Callable;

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
        RealmStore.setRealm(owner, Realm.getDefaultInstance());
        RealmQuery<Folder> query = RealmStore.getRealm(owner).where(Folder.class);
        query.equalTo("id", parentId);
        Folder parent =  query.findFirst();
        boolean success = false;
        if (parent != null) {
            // The id is drawn before the transaction: nextFolderIdOf refreshes the Realm.
            folder.updateId(RealmStore.nextFolderIdOf(owner, RealmStore.getRealm(owner)));
            RealmStore.getRealm(owner).executeTransaction(new AddSubfolderCallback(this, parent));
            success = true;
        }
        return success;
    }
}
