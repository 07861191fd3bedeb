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
  void loadLists();

  void onDestroy();

  void openDocument(Notebook notebook);

  void openCamera();

  /**
   * action 0 shares the pages of the given notebooks, 1 exports them to PDF.
   */
  void shareOrExportDocuments(RealmList<Notebook> list, int action);

  void createFolder(String folderName);

  void showGridView();

  void saveToGallery(RealmList<Notebook> selectedNotebooks);

  void createSubFolder(String folderName, Folder parentFolder);

  void renameFolder(Folder folderEdit, String newFolderName);

  void closeFolder();

  void deleteDocuments(RealmList<Notebook> selectedNotebooks);

  void importFile(Uri imageUri);

  void pickImage();

  void openFolder(Folder selectedFolder);

  void showListView();

  void askFolderName();

  void deleteFolder(Folder selectedFolder);

}
