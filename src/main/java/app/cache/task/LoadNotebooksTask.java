/*
 * Lists the notebooks whose parentPath equals FileUtils.getMainDir(context), newest date first;
 * notebooks stored in other directories are left out.
 */
package app.cache.task;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import app.cache.model.Notebook;
import app.scanner.FileUtils;

import java.util.concurrent.Callable;

public class LoadNotebooksTask implements Callable<RealmResults<Notebook>> {

    public final RealmStore owner;

    public final Context context;

    public LoadNotebooksTask(RealmStore owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public RealmResults<Notebook> call() {
        RealmStore.setRealm(owner, Realm.getDefaultInstance());
        RealmQuery<Notebook> query = RealmStore.getRealm(owner).where(Notebook.class);

        query.equalTo("parentPath", FileUtils.getMainDir(context));

        // sort returns a new result ordered by date: dates 100, 300 and 200 come back as 300, 200,
        // 100.
        return query.findAll().sort("date", Sort.DESCENDING);
    }
}
