package app.cache.task;

import app.cache.model.Folder;
import app.folder.A;
import app.folder.O;

/**
 * Removes the folder whose id equals the task's folderId.
 */
public class DeleteFolderCallback implements A.a_2 {

    public final DeleteFolderTask task;

    public DeleteFolderCallback(DeleteFolderTask task) {
        this.task = task;
    }

    @Override
    public void a(A realm) {
        // Queries through the owner's stored handle, so DeleteFolderTask must set it first.
        O<Folder> query = RealmStore.getRealm(task.owner).d(Folder.class);
        query.a("id", task.folderId);
        Folder folder = query.f();
        folder.H();
    }
}
