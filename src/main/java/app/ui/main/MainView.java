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

  /**
   * Screen callbacks for the main lists. update methods refresh existing lists, while show methods
   * set them initially.
   */
  void updateFolders(RealmList<Folder> foldersItemList);

  void clearSelection();

  void showDocuments(RealmList<Notebook> notebooks);

  void updateDocuments(RealmList<Notebook> notebooks);

  void hideEmptyView();

  void showFolders(RealmList<Folder> foldersItems);

  void showEmptyView();

  void refreshViews();

  void selectFolder(int folderId);

  void selectDocument(int notebookId);

  void openDocument(Notebook notebook);

  void openFolder(Folder folder);

  void openImage(Uri imageUri);

}
