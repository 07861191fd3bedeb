package app.cache.task;

import app.cache.model.Folder;
import io.realm.Realm;

/**
 * Appends the task's folder, which already has its id, to the parent folder.
 */
public class AddSubfolderCallback implements Realm.Transaction {

    public final AddSubfolderTask task;
    public final Folder folder;

    public AddSubfolderCallback(AddSubfolderTask task, Folder folder) {
        this.task = task;
        this.folder = folder;
    }

    @Override
    public void execute(Realm realm) {
        folder.getFolders().add(task.folder);
    }
}
