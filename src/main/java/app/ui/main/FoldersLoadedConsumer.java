package app.ui.main;

import android.util.Log;

import app.cache.model.Folder;

import io.reactivex.functions.Consumer;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Stores the loaded folder results, attaches the presenter's folder listener and shows a copy of
 * the folders.
 */
public class FoldersLoadedConsumer implements Consumer<RealmResults<Folder>> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public FoldersLoadedConsumer(MainPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param folderItemResults response received from source
   */
  @Override
  public void accept(RealmResults<Folder> folderItemResults) {
    // Progress is hidden even for null results, so a spinner never stays up.
    presenter.getView().hideProgress();
    if (folderItemResults != null) {
      // The results are kept in the presenter, which listens to their changes.
      presenter.folders = folderItemResults;
      presenter.folders.addChangeListener(presenter.foldersSource);
      final RealmList<Folder> folderList = new RealmList<>();
      folderList.addAll(folderItemResults);
      ((MainView) presenter.getView()).showFolders(folderList);
      Log.d("MainPresenter", "Folders size : " + folderItemResults.size());
    }
  }
}
