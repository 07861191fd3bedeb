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
  void checkPermissions();

  void onDestroy();

  void openDocument(Notebook notebook);

  void refreshFolders();

  /**
   * action 0 shares the pages of the given notebooks, 1 exports them to PDF.
   */
  void moveDocuments(RealmList<Notebook> list, int action);

  void loadFolder(String folderName);

  void loadAllDocuments();

  void deleteDocuments(RealmList<Notebook> selectedNotebooks);

  void createSubFolder(String folderName, Folder parentFolder);

  void renameFolder(Folder folderEdit, String newFolderName);

  void loadAllFolders();

  void saveDocumentList(RealmList<Notebook> selectedNotebooks);

  void importFile(Uri imageUri);

  void hideLoading();

  void deleteFolder(Folder selectedFolder);

  void updateCounts();

  void showEmptyState();

  void openFolder(Folder selectedFolder);

}
