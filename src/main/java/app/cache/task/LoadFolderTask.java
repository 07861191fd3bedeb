/*
 * Looks up one folder by id on the default Realm, which call opens and stores on the shared
 * RealmStore. call returns null when no folder has that id.
 */
package app.cache.task;

import app.cache.model.Folder;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public class LoadFolderTask implements Callable<Folder> {
  public final int id;

  public final RealmStore store;

  public LoadFolderTask(RealmStore store, int id) {
    this.store = store;
    this.id = id;
  }

  @Override
  public Folder call() {
    RealmStore.setRealm( store, Realm.getDefaultInstance() );
    RealmQuery<Folder> query = RealmStore.getRealm( store ).where(Folder.class);
    query.equalTo("id", id);
    return query.findFirst();
  }
}
