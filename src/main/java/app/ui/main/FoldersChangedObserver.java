package app.ui.main;

import android.util.Log;

import app.cache.model.Folder;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Database change listener for the folder results. It pushes a copy of the current folders to the
 * view.
 */
public class FoldersChangedObserver implements RealmChangeListener<RealmResults<Folder>> {

  public final MainPresenter presenter;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public FoldersChangedObserver(MainPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Consume the files changes from database
   * Callback for changes in results.
   *
   * @param folders Updated Folders
   */
  @Override
  public void onChange(RealmResults<Folder> folders) {
    Log.d("MainPresenter", "OnFoldersChanged ");
    // Updates are skipped when the results are null, when they are invalid, or when no view is
    // attached, so nothing reaches a detached screen.
    if (folders != null && folders.isValid() && presenter.isViewAttached()) {
      // The live results are copied into an unmanaged list so the view holds a stable snapshot.
      final RealmList<Folder> foldersItemList = new RealmList<>();
      foldersItemList.addAll(folders);
      ((MainView) presenter.getView()).updateFolders(foldersItemList);
    }
  }
}
