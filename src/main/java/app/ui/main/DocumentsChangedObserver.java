package app.ui.main;

import android.util.Log;

import app.cache.model.Notebook;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Database change listener for the notebook results. It pushes a copy of the current documents to
 * the view.
 */
public class DocumentsChangedObserver implements RealmChangeListener<RealmResults<Notebook>> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public DocumentsChangedObserver(MainPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Consume the files changes from database
   * Callback for changes in results.
   *
   * @param documents Updated Notebooks
   */
  @Override
  public void onChange(RealmResults<Notebook> documents) {
    Log.d("MainPresenter", "OnDocsChanged ");
    // Updates are skipped when the results are null, when they are invalid, or when no view is
    // attached.
    if (documents != null && documents.isValid() && presenter.isViewAttached()) {
      // The live results are copied into an unmanaged list so the view holds a snapshot.
      final RealmList<Notebook> notebookList = new RealmList<>();
      notebookList.addAll(documents);
      ((MainView) presenter.getView()).updateDocuments(notebookList);
    }
  }
}
