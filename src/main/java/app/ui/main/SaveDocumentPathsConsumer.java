package app.ui.main;

import android.content.Context;

import app.cache.model.Notebook;
import app.scanner.PathUtils;

import io.reactivex.functions.Consumer;
import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Receives the PDF paths for the given documents, collects the document ids and asks the
 * presenter to store each path with its document.
 */
public class SaveDocumentPathsConsumer implements Consumer<ArrayList<String>> {

  public final MainPresenter presenter;
  public final RealmList<Notebook> documents;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public SaveDocumentPathsConsumer(MainPresenter presenter,
                            RealmList<Notebook> documents) {
    this.presenter = presenter;
    this.documents = documents;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param files response received from source
   */
  @Override
  public void accept(ArrayList<String> files) {
    // The cast assumes the attached view is a Context.
    PathUtils.sharePdfs((Context) presenter.getView(), files);
    ArrayList<Integer> docsIds = new ArrayList<>();
    // The ids follow the order of the documents list, not the order of the files, and an empty
    // list gives an empty id list.
    for (Notebook notebook : documents) {
      docsIds.add(notebook.getId());
    }
    presenter.saveDocumentPaths(files, docsIds);
  }
}
