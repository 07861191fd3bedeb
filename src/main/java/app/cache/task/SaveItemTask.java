package app.cache.task;

import io.realm.Realm;

import java.util.concurrent.Callable;

/**
 * Renames one notebook by id inside a transaction on the default Realm.
 */
public class SaveItemTask implements Callable<Boolean> {
  public final int id;

  public final RealmStore store;

  public final String name;

  public SaveItemTask( RealmStore store, int id, String name) {
    this.store = store;
    this.id = id;
    this.name = name;
  }

  @Override
  public Boolean call() {
      // The store's realm field is replaced by this thread's default instance before use.
      RealmStore.setRealm( store, Realm.getDefaultInstance() );
      RealmStore.getRealm( store ).executeTransaction( new InsertItemTransaction( this ) );
      // True is returned once the transaction completes.
      return Boolean.TRUE;
  }
}
