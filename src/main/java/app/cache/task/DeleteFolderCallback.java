/*
 * Realm transaction for DeleteFolderTask: it finds the folder by the task's folderId through
 * RealmStore.getRealm(task.owner), not through the realm argument, and deletes that one object.
 */
package app.cache.task;

import app.cache.model.Folder;
import io.realm.Realm;
import io.realm.RealmQuery;

public class DeleteFolderCallback implements Realm.Transaction {

    public final DeleteFolderTask task;

    public DeleteFolderCallback(DeleteFolderTask task) {
        this.task = task;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<Folder> query = RealmStore.getRealm(task.owner).where(Folder.class);
        query.equalTo("id", task.folderId);
        Folder folder = query.findFirst();
        // A folder that is already gone leaves nothing to delete.
        if (folder == null) return;
        folder.deleteFromRealm();
    }
}
