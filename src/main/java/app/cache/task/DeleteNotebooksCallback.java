/*
 * Realm transaction that deletes, in a single query, every notebook whose id is in the task's ids
 * collection.
 */
package app.cache.task;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.cache.model.Notebook;

public class DeleteNotebooksCallback implements Realm.Transaction {

    public final DeleteNotebooksTask task;

    public DeleteNotebooksCallback(DeleteNotebooksTask task) {
        this.task = task;
    }

    @Override
    public void execute(Realm realm) {
        // in() takes an array, so the ids are copied into one sized to the collection, which
        // toArray fills in place.
        Integer[] idsArray = new Integer[task.ids.size()];
        idsArray = (Integer[]) task.ids.toArray(idsArray);
        RealmQuery<Notebook> query = realm.where(Notebook.class);
        query.in("id", idsArray);

        query.findAll().deleteAllFromRealm();
    }
}
