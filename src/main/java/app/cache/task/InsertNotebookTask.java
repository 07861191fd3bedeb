package app.cache.task;

import app.cache.model.Notebook;
import app.cache.model.Page;
import io.realm.Realm;

import java.util.concurrent.Callable;

/**
 * Gives a notebook and its pages new ids, and returns the id assigned to the notebook.
 */
public class InsertNotebookTask implements Callable<Integer> {

    public final RealmStore owner;

    public final Notebook notebook;

    public InsertNotebookTask(RealmStore owner, Notebook notebook) {
        this.owner = owner;
        this.notebook = notebook;
    }

    @Override
    public Integer call() {
        RealmStore.setRealm(owner, Realm.getDefaultInstance());

        // Assign fresh ids to the notebook and its pages
        int notebookId = RealmStore.nextNotebookIdOf(owner, RealmStore.getRealm(owner));
        // Pages take consecutive ids from this start. With a start of 40 and three pages,
        // they get 40, 41 and 42.
        int pageId = owner.nextPageId(RealmStore.getRealm(owner));
        for (Page page : notebook.getPages()) {
            page.updateId(pageId);
            ++pageId;
        }
        // The notebook id comes from nextNotebookIdOf, not from the page counter, so the two sequences
        // stay independent.
        notebook.updateId(notebookId);

        RealmStore.getRealm(owner).executeTransaction(new InsertNotebookTransaction(this));
        return notebookId;
    }
}
