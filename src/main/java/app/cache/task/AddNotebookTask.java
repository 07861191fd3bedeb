/*
 * Adds a notebook under the folder with folderId. It looks the folder up, draws a notebook id,
 * renumbers the pages from the owner's page counter, then commits the change through
 * AddNotebookCallback. The drawn notebook id is returned whether or not the folder was found; when
 * no folder matches, nothing is written.
 */
package app.cache.task;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;

import java.util.concurrent.Callable;

public class AddNotebookTask implements Callable<Integer> {

    public final RealmStore owner;

    public final int folderId;

    public final Notebook notebook;

    public AddNotebookTask(RealmStore owner, int folderId, Notebook notebook) {
        this.owner = owner;
        this.folderId = folderId;
        this.notebook = notebook;
    }

    @Override
    public Integer call() {
        RealmStore.setRealm(owner, Realm.getDefaultInstance());
        RealmQuery<Folder> query = RealmStore.getRealm(owner).where(Folder.class);
        query.equalTo("id", folderId);
        Folder folder =  query.findFirst();
        int notebookId = RealmStore.nextNotebookIdOf(owner, RealmStore.getRealm(owner));
        if (folder != null) {
            // Give the pages fresh ids
            int pageId = owner.nextPageId(RealmStore.getRealm(owner));
            // Pages take consecutive ids: a start of 7 and two pages give 7 and 8.
            for (Page page : notebook.getPages()) {
                page.updateId(pageId);
                ++pageId;
            }
            RealmStore.getRealm(owner).executeTransaction(new AddNotebookCallback(this, notebookId, folder));
        }

        return notebookId;
    }
}
