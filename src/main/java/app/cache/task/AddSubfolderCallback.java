package app.cache.task;

import app.cache.model.Folder;
import app.folder.A;

/**
 * Appends the task's folder to the parent folder, after giving it a position.
 */
public class AddSubfolderCallback implements A.a_2 {

    public final AddSubfolderTask task;
    public final Folder folder;

    public AddSubfolderCallback(AddSubfolderTask task, Folder folder) {
        this.task = task;
        this.folder = folder;
    }

    @Override
    public void a(A realm) {
        // The position is read inside the callback, so it reflects the store as the callback sees
        // it.
        int childPosition = RealmStore.nextStrokeIdOf(task.owner, realm);
        task.folder.updatePosition(childPosition);
        folder.getFolders().add(task.folder);
    }
}
