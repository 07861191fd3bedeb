/*
 * Callbacks the main presenter runs on the home screen. The show methods receive the first load
 * from the loaded consumers, and the update methods receive later database changes from the change
 * observers; in both cases the data arrives as a RealmList copy.
 */
package app.ui.main;

import android.net.Uri;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.ui.base.MvpView;

import io.realm.RealmList;

/**
 * Main Screen APIs
 */
public interface MainView extends MvpView {

  void updateFolders(RealmList<Folder> foldersItemList);

  void showParentFolder();

  void showDocuments(RealmList<Notebook> notebooks);

  /**
   * Called only when the changed results are non-null and valid and a view is attached.
   */
  void updateDocuments(RealmList<Notebook> notebooks);

  void startCamera();

  void showFolders(RealmList<Folder> foldersItems);

  void openImagePicker();

  void showFolderNameDialog();

  void setFoldersViewMode(int viewMode);

  void setDocumentsViewMode(int viewMode);

  void showDocumentDetails(Notebook notebook);

  void showFolderDetails(Folder folder);

  void showImportedFile(Uri imageUri);

}
