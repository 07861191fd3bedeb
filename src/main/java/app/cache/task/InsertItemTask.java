package app.cache.task;

import app.cache.model.Folder;

import io.realm.Realm;

import java.util.concurrent.Callable;

/**
 * Gives a new folder an id, then stores it.
 */
public class InsertItemTask implements Callable<Boolean> {
  public final Folder stroke;

  public final RealmStore store;

  public InsertItemTask( RealmStore store, Folder stroke) {
    this.store = store;
    this.stroke = stroke;
  }

  @Override
  public Boolean call() {
    RealmStore.setRealm( store, Realm.getDefaultInstance() );
    // The id is the current highest folder id plus one, or 0 when there are no folders.
    int index = RealmStore.nextFolderIdOf( store, RealmStore.getRealm( store ) );
    stroke.updateId( index );
    RealmStore.getRealm( store ).executeTransaction( new DeleteItemTransaction( this ) );
    return Boolean.TRUE;
  }
}
