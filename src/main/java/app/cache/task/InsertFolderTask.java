package app.cache.task;

import app.cache.model.Folder;

import io.realm.Realm;

import java.util.concurrent.Callable;

/**
 * Gives a new folder an id, then stores it.
 */
public class InsertFolderTask implements Callable<Boolean> {
  public final Folder folder;

  public final RealmStore store;

  public InsertFolderTask( RealmStore store, Folder folder) {
    this.store = store;
    this.folder = folder;
  }

  @Override
  public Boolean call() {
    RealmStore.setRealm( store, Realm.getDefaultInstance() );
    // The id is the current highest folder id plus one, or 0 when there are no folders.
    int folderId = RealmStore.nextFolderIdOf( store, RealmStore.getRealm( store ) );
    folder.updateId( folderId );
    RealmStore.getRealm( store ).executeTransaction( new InsertFolderTransaction( this ) );
    return Boolean.TRUE;
  }
}
