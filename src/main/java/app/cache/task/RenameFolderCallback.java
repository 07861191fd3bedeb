package app.cache.task;

import app.cache.model.Folder;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Applied inside the store call made by RenameFolderTask; only the folder's name changes, and
 * other fields are left as they are.
 */
public class RenameFolderCallback implements Realm.Transaction {

    public final RenameFolderTask task;

    public RenameFolderCallback(RenameFolderTask task) {
        this.task = task;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<Folder> query = realm.where(Folder.class);
        // Matches the "id" field against the task's folderId.
        query.equalTo("id", task.folderId);
        Folder folder = query.findFirst();
        // When no folder has that id, the rename is quietly skipped.
        if (folder == null) {
            return;
        }
        folder.setName2(task.name);
    }
}
