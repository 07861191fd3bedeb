package app.ui.main;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bestapp.gscanner.R;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.ExportUtils;
import app.scanner.FileUtils;
import app.scanner.PathUtils;
import app.scanner.rx.SchedulerProvider;
import app.store.Store;
import app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

/**
 * This class is a presenter required to do background works for MainActivity
 *
 * @param <V> the main view
 */
public class MainPresenter<V extends MainView> extends BasePresenter<V>
        implements MainPresenterContract<V> {
    /**
     * Log tag shared by this presenter and its callbacks.
     */
    static final String SM_TAG = "MainPresenter";

    public RealmResults<Folder> folders;
    public RealmResults<Notebook> documents;
    public RealmChangeListener<RealmResults<Folder>> foldersSource = new FoldersChangedObserver(
            this);
    public RealmChangeListener<RealmResults<Notebook>> documentsSource = new DocumentsChangedObserver(
            this);


    public MainPresenter(Store dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void pickImage() {
        getView().openImagePicker();
    }

    @Override
    public void importFile(Uri uri) {
        getView().showImportedFile(uri);
    }

    /**
     * Shows the details of the given document
     *
     * @param notebook the current document to be opened
     */
    @Override
    public void openDocument(Notebook notebook) {
        getView().showDocumentDetails(notebook);
    }

    /**
     * The selected folder will be deleted from disk and from the database
     *
     * @param folder the folder to be deleted
     */
    @Override
    public void deleteFolder(Folder folder) {
        //Delete the directory recursively.
        getView().showProgress();
        FileUtils.deleteRecursively(new File(folder.getFolderPath()));
        getDataManager().deleteFolder(folder.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new DeleteFoldersSuccessConsumer(this), new DeleteFoldersErrorConsumer(this));
    }

    /**
     * The selected record from the database will be renamed
     *
     * @param newFolderName the new name of the folder
     * @param folder        the record to be renamed
     */
    @Override
    public void renameFolder(Folder folder, String newFolderName) {
        String oldPath = folder.getFolderPath();
        // The renamed folder stays in the same parent directory, which is stored in the parentPath
        // field.
        String newPath = folder.getParentPath() + File.separator + newFolderName;
        // A name already taken on disk is rejected before the unchanged-name check. Renaming to
        // the folder's own current name therefore also reports a duplicate when that directory
        // exists.
        if (FileUtils.fileExists(newPath)) {
            getView().onError(R.string.error_folder_name_dublicate);
            return;
        }
        if (folder.getName().equals(newFolderName)) {
            return;
        }

        getView().showProgress();
        boolean isRenamed = FileUtils.renameFile(oldPath, newPath);
        Log.d(SM_TAG, "isRenamed :" + isRenamed);
        // The database record is only renamed after the directory rename succeeded, so a failure
        // leaves both unchanged.
        if (!isRenamed) {
            getView().onError(R.string.msg_default_error);
            getView().hideProgress();
            return;
        }
        getDataManager().renameFolder(newFolderName, folder.getId())
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new RenameFolderSuccessConsumer(this), new RenameFolderErrorConsumer(this));
    }

    /**
     * The progress bar will be shown while the images of the documents are saved to the gallery
     *
     * @param documents the documents list to be saved to gallery
     */
    @Override
    public void saveToGallery(RealmList<Notebook> documents) {
        Log.d(SM_TAG, "OnSaveToGalleryClicked " + documents.size());
        ArrayList<String> list = new ArrayList<>();
        for (Notebook notebook : documents) {
            for (Page page : notebook.getPages()) {
                if (page.getEditedPath() != null) {
                    list.add(page.getEditedPath());
                }
            }
        }

        if (list.size() == 0) {
            return;
        }
        getView().showProgress();
        FileUtils.saveImagesToGallery((Context) getView(), list)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new SaveDocumentsSuccessConsumer(this), new SaveDocumentsErrorConsumer(this));
    }

    /**
     * @param documents the documents list which indicate file path of the document
     * @param action    a variable to indicate if want to share or export the document selected
     */
    @Override
    public void shareOrExportDocuments(RealmList<Notebook> documents, int action) {
        switch (action) {
            case 0:
                shareDocuments(documents);
                break;
            case 1:
                exportDocuments(documents);
                break;
            default:
                break;
        }
    }

    /**
     *
     * A folder will be created in the main directory and its information will be stored in the database
     *
     * @param folderName name of the folder
     */
    @Override
    public void createFolder(String folderName) {
        String mainPath = FileUtils.getMainDir((Context) getView());
        String path = FileUtils.createDirectory(mainPath, folderName);
        if (path != null) {
            getView().showProgress();
            Folder folder = new Folder();
            folder.setDate(System.currentTimeMillis());
            folder.setFolderPath(path);
            // The parent directory goes in the parentPath field, which renameFolder uses to build the
            // new path.
            folder.setParentPath(mainPath);
            folder.setFolderUri(FileUtils.toFileUri(path).toString());
            folder.setName(folderName);
            folder.setParentName("Main");
            // The relativeName is the logical path from "Main", for example "Main/Receipts" for the name
            // "Receipts".
            folder.setRelativeName(folder.getParentName() + File.separator + folderName);
            getDataManager().insertFolder(folder)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new CreateFolderSuccessConsumer(this), new CreateFolderErrorConsumer(this, path));
            Log.d(SM_TAG, "Folder path " + path);
        } else {
            getView().onError(R.string.error_folder_name_dublicate);
        }
    }

    /**
     * A sub folder will be created in the selected folder.
     * @param folderName the name of the sub folder
     * @param folder the parent folder
     */
    @Override
    public void createSubFolder(String folderName, Folder folder) {
        String mainPath = folder.getFolderPath();
        Log.d(SM_TAG, "Parent path  : " + mainPath);
        String path = FileUtils.createDirectory(mainPath, folderName);
        if (path != null) {
            getView().showProgress();
            Folder subfolder = new Folder();
            subfolder.setDate(System.currentTimeMillis());
            subfolder.setFolderPath(path);
            subfolder.setParentPath(mainPath);
            subfolder.setFolderUri(FileUtils.toFileUri(path).toString());
            subfolder.setName(folderName);
            subfolder.setParentName(folder.getName());
            // The relativeName extends the parent's relativeName, for example "Main/Receipts" becomes
            // "Main/Receipts/2020".
            subfolder.setRelativeName(folder.getRelativeName() + File.separator + folderName);
            // The sub folder is added to the parent's record, which the store finds by the parent's
            // id.
            getDataManager().addSubfolder(folder.getId(), subfolder)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new CreateSubfolderSuccessConsumer(this), new CreateSubFolderErrorConsumer(this, path));
        } else {
            getView().onError(R.string.error_folder_name_dublicate);
        }
    }

    /**
     * Stores the given paths for the given ids through the store; the two lists are passed on as
     * given.
     */
    public final void saveDocumentPaths(ArrayList<String> pdfPaths, ArrayList<Integer> ids) {
        getDataManager()
                .savePdfPaths(pdfPaths, ids)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new PdfUrisUpdatedConsumer(this), new SavePathsErrorConsumer(this));
    }

    @Override
    public void closeFolder() {
        getView().showParentFolder();
    }

    /**
     * @param folder the object in the database
     */
    @Override
    public void openFolder(Folder folder) {
        getView().showFolderDetails(folder);
    }

    /**
     * The files of all documents in the list will be deleted, then their records in the database
     *
     * @param documents the document list to be deleted
     */
    @Override
    public void deleteDocuments(RealmList<Notebook> documents) {
        getView().showProgress();
        for (Notebook notebook : documents) {
            for (Page page : notebook.getPages()) {
                if (page.getEditedPath() != null) {
                    FileUtils.deleteRecursively(new File(page.getEditedPath()));
                }
                // The image path is kept as a URI string, so only its path part is used as the
                // file.
                File file = new File(Uri.parse(page.getImagePath()).getPath());
                FileUtils.deleteRecursively(file);
            }
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (Notebook notebook : documents) {
            ids.add(notebook.getId());
        }
        getDataManager().deleteNotebooks(ids)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new DeleteDocumentsSuccessConsumer(this),
                        new DeleteDocumentsErrorConsumer(this));
    }

    @Override
    public void showGridView() {
        getDataManager().setMainViewType(0);
        getView().setDocumentsViewMode(0);
        getView().setFoldersViewMode(0);
    }


    /**
     * Shares the files of the given documents
     * @param selectedDocumentsList a list of document to be shared (file path)
     */
    public final void shareDocuments(RealmList<Notebook> selectedDocumentsList) {
        ArrayList<String> list = new ArrayList<>();
        for (Notebook notebook : selectedDocumentsList) {
            for (Page page : notebook.getPages()) {
                // Unlike the gallery save, null edited paths are not skipped here and are passed to
                // shareFiles.
                list.add(page.getEditedPath());
            }
        }
        if (list.size() == 0) {
            return;
        }
        PathUtils.shareFiles((Context) getView(), list);
    }

    /**
     * Upon successfully export document, documents file path will be updated in the
     * database
     *
     * @param selectedDocumentsList document list to be exported
     */
    public final void exportDocuments(RealmList<Notebook> selectedDocumentsList) {
        // The consumer receives the selected list to update the stored paths; a failed export is
        // reported as a failed save of the paths is.
        ExportUtils.exportDocuments(selectedDocumentsList)
                .subscribe(new SaveDocumentPathsConsumer(this, selectedDocumentsList), new SavePathsErrorConsumer(this));
    }

    @Override
    public void openCamera() {
        getView().startCamera();
    }

    /**
     * Loads the folders and the documents to be shown in the main view
     */
    @Override
    public void loadLists() {
        // The stored view type is pushed to the view before loading. 0 and 1 are the values set in
        // showGridView and showListView.
        getView().setFoldersViewMode(getDataManager().getMainViewType());
        getView().setDocumentsViewMode(getDataManager().getMainViewType());
        getView().showProgress();
        // Both loads run on io() and deliver their results on ui(), like the other calls here.
        getDataManager().loadFolders()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new FoldersLoadedConsumer(this), new LoadFoldersErrorConsumer(this));
        getDataManager().loadNotebooks((Context) getView())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new DocumentsLoadedConsumer(this), new LoadDocumentsErrorConsumer(this));
    }

    @Override
    public void askFolderName() {
        getView().showFolderNameDialog();
    }

    @Override
    public void showListView() {
        getDataManager().setMainViewType(1);
        getView().setDocumentsViewMode(1);
        getView().setFoldersViewMode(1);
    }

    @Override
    public void onDestroy() {
    }

}
