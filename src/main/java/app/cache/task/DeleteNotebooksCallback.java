package app.cache.task;

import app.folder.A;
import app.folder.O;

import app.cache.model.Notebook;

/**
 * Removes every notebook whose id is in the task's id collection.
 */
public class DeleteNotebooksCallback implements A.a_2 {

    public final RemoveIdsTask ids;

    public DeleteNotebooksCallback(RemoveIdsTask ids) {
        this.ids = ids;
    }

    @Override
    public void a(A realm) {
        // The id collection is copied into an array of the same size, so every id takes part in
        // the match.
        Integer[] idsArray = new Integer[ids.ids.size()];
        idsArray = ids.ids.toArray(idsArray);
        O<Notebook> query = realm.d(Notebook.class);
        query.a("id", idsArray);

        query.d().a();
    }
}
