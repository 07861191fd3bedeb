package app.cache.task;

import io.realm.Realm;

import java.util.concurrent.Callable;

/**
 * Sets the PDF path of one notebook by id inside a transaction on the default Realm.
 */
public class UpdatePdfPathTask implements Callable<Boolean> {
  public final int id;

  public final RealmStore store;

  public final String pdfPath;

  public UpdatePdfPathTask( RealmStore store, int id, String pdfPath) {
    this.store = store;
    this.id = id;
    this.pdfPath = pdfPath;
  }

  @Override
  public Boolean call() {
      // The store's realm field is replaced by this thread's default instance before use.
      RealmStore.setRealm( store, Realm.getDefaultInstance() );
      RealmStore.getRealm( store ).executeTransaction( new UpdatePdfPathTransaction( this ) );
      // True is returned once the transaction completes.
      return Boolean.TRUE;
  }
}
