package app.ui.main;

import android.net.Uri;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.ui.base.MvpPresenter;

import io.realm.RealmList;

/**
 * Main Presenter APIs
 *
 * @param <V> Type Of the view Of the contract
 */
public interface MainPresenterContract<V extends MainView> extends MvpPresenter<V> {

  /**
   * Presenter operations for the main folder and document lists.
   */
  void start();

  void onDestroy();

  void openDocument(Notebook notebook);

  void loadFolders();

  /**
   * folderId names the destination folder for the given notebooks.
   */
  void moveDocuments(RealmList<Notebook> list, int folderId);

  void openDirectory(String dirPath);

  void loadDocuments();

  void deleteDocuments(RealmList<Notebook> selectedNotebooks);

  void createFolder(String folderName, Folder parentFolder);

  void renameFolder(Folder folderEdit, String newFolderName);

  void refresh();

  /**
   * Called after a move so the presenter can refresh the notebooks that changed.
   */
  void updateMovedDocuments(RealmList<Notebook> movedDocs);

  void openAppSettings(Uri appPackageUri);

  void clearSelection();

  void deleteFolder(Folder selectedFolder);

  void selectAll();

  void deleteSelectedFolders();

  void moveSelectedDocuments(Folder folderToMoveFiles);

}
