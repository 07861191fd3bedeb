/*
 * Realm transaction run by AddNotebookTask: it stamps the task's notebook with the already drawn
 * id and appends it to the found folder's notebook list.
 */
package app.cache.task;

import app.cache.model.Folder;
import io.realm.Realm;

public class AddNotebookCallback implements Realm.Transaction {

    public final AddNotebookTask task;

    public final int id;
    public final Folder folder;

    public AddNotebookCallback(AddNotebookTask task, int id, Folder folder) {
        this.task = task;
        this.id = id;
        this.folder = folder;
    }

    @Override
    public void execute(Realm realm) {
        task.notebook.updateId(id);
        folder.getNotebooks().add(task.notebook);
    }
}
