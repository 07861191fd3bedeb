package app.cache.task;

import app.cache.model.Folder;
import io.realm.Realm;

/**
 * Sets the notebook's id and appends it to the target folder's notebook list.
 */
public class AddNotebookCallback implements Realm.Transaction {

    public final AddNotebookTask task;

    public final int position;
    public final Folder notebook;

    public AddNotebookCallback(AddNotebookTask task, int position, Folder notebook) {
        this.task = task;
        this.position = position;
        this.notebook = notebook;
    }

    @Override
    public void execute(Realm realm) {
        // The position field holds the id chosen by AddNotebookTask, not a list index.
        task.notebook.updateId(position);
        notebook.getNotebooks().add(task.notebook);
    }
}
