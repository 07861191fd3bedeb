package app.cache.task;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Deletes the notebooks with the given ids in a single transaction.
 */
public class DeleteNotebooksTask implements Callable<Boolean> {
  public final ArrayList ids;

  public final RealmStore store;

  public DeleteNotebooksTask(RealmStore store, ArrayList ids) {
    this.store = store;
    this.ids = ids;
  }

  @Override
  public Boolean call() {
    // Opens the default Realm on the calling thread and stores it on the shared store before the
    // transaction uses it; this task closes the instance it opened.
    Realm realm = RealmStore.setRealm( store, Realm.getDefaultInstance() );
    RealmStore.getRealm( store ).executeTransaction(new DeleteNotebooksCallback(this));
    realm.close();
    // Returns true whenever the transaction does not throw.
    return Boolean.TRUE;
  }
}
