/*
 * Queries the default Realm for top-level folders, those whose parentName is "Main", and returns
 * them sorted by date.
 */
package app.cache.task;

import app.cache.model.Folder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.concurrent.Callable;

public class QueryMainFoldersTask implements Callable<RealmResults<Folder>> {
  public final RealmStore store;

  public QueryMainFoldersTask(RealmStore store) {
    this.store = store;
  }

  @Override
  public RealmResults<Folder> call() {
    RealmStore.setRealm( store, Realm.getDefaultInstance() );
    RealmQuery<Folder> query = RealmStore.getRealm( store ).where(Folder.class);
    query.equalTo("parentName", "Main");

    RealmResults<Folder> results = query.findAll();
    // sort returns a new result set ordered newest first; the unsorted results are left as they
    // are.
    return results.sort("date", Sort.DESCENDING);
  }
}
