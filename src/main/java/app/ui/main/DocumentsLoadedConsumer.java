package app.ui.main;

import app.cache.model.Notebook;

import io.reactivex.functions.Consumer;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Stores the loaded notebook results, attaches the documents listener and shows a copy of the
 * documents.
 */
public class DocumentsLoadedConsumer implements Consumer<RealmResults<Notebook>> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public DocumentsLoadedConsumer(MainPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param notebookResults response received from source
   */
  @Override
  public void accept(RealmResults<Notebook> notebookResults) {
    presenter.getView().hideProgress();
    if (notebookResults != null) {
      // The results are kept in the presenter, which listens to their changes.
      presenter.documents = notebookResults;
      presenter.documents.addChangeListener(presenter.documentsSource);
      final RealmList<Notebook> notebookList = new RealmList<>();
      notebookList.addAll(notebookResults);
      ((MainView) presenter.getView()).showDocuments(notebookList);
    }
  }
}
