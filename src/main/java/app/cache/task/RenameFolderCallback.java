package app.cache.task;

import app.cache.model.Folder;
import app.folder.A;
import app.folder.O;

/**
 * Applied inside the store call made by RenameFolderTask; only the folder's name changes, and
 * other fields are left as they are.
 */
public class RenameFolderCallback implements A.a_2 {

    public final RenameFolderTask task;

    public RenameFolderCallback(RenameFolderTask task) {
        this.task = task;
    }

    @Override
    public void a(A realm) {
        O<Folder> query = realm.d(Folder.class);
        // Matches the "id" field against the task's folderId.
        query.a("id", task.folderId);
        Folder folder = query.f();
        // When no folder has that id, the rename is quietly skipped.
        if (folder == null) {
            return;
        }
        folder.setName2(task.name);
    }
}
