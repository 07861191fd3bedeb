/*
 * Drives the camera screen: it opens the camera, loads the document or folder the captures belong
 * to, writes captured bytes to files and saves them as pages or as new documents. Each task gets
 * the io or ui scheduler through subscribeOn and observeOn, and its result goes to a small handler class that holds
 * this presenter and reports to the view. The document, folder, batchMode and context fields are
 * filled by openCamera, loadDocument and those handlers, so they must be set before the selection
 * and save methods read them.
 */
package app.camera.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import app.scanner.CameraUtils;
import app.scanner.TaskFactory;
import app.scanner.rx.SchedulerProvider;
import app.store.Store;
import app.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 *  This class implements methods for handling user interaction with the camera UI component.
 */

public class CameraPresenter<V extends CameraView> extends BasePresenter<V>  implements CameraPresenterContract<V> {

    /**
     * Set by openCamera only when the device has a camera; the Uri-based task builders read it.
     */
    public Context context;
    /**
     * Target of batch appends, stored by DocumentConsumer; null until that load finishes.
     */
    public Notebook document;
    /**
     * Folder for new documents, stored by FolderDataConsumer; null means documents are saved
     * without a folder and get a null folder path.
     */
    public Folder folder;
    /**
     * Chooses, in the selection and save methods, between appending to document and creating a new
     * document.
     */
    public boolean batchMode;


    public CameraPresenter(Store dataManager,
                           SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    /**
     * Static accessors the handler classes use to read and set this presenter's fields; the
     * setters return the value they store.
     */
    public static Notebook getDocument(CameraPresenter presenter) {
        return presenter.document;
    }

    public static Notebook setDocument(CameraPresenter presenter, Notebook document) {
        presenter.document = document;
        return document;
    }

    public static Folder setFolder(CameraPresenter presenter, Folder folder) {
        presenter.folder = folder;
        return folder;
    }

    /**
     * Static forwards to the instance save methods below.
     */
    public static void addBatchImages(CameraPresenter presenter, List pageList) {
        presenter.addBatchImagesToExistingDocument(pageList);
    }

    public static void saveDocument(CameraPresenter presenter, Notebook document) {
        presenter.saveNewDocument(document);
    }

    /**
     * This function retrieves the required data when in batch mode that is appending to an
     * existing document and when in normal mode that is adding a folder id if associated with the
     * document.
     * @param folderId The id of the containing folder when in normal mode.
     * @param documentId Identifies the document to load when in batch mode.
     */

    public final void loadDocument(int folderId, int documentId, boolean batchMode) {
        // Recorded before any load starts, so later calls see the mode even if the load fails.
        this.batchMode = batchMode;
        if (batchMode) {
            // Batch mode loads by documentId and ignores folderId; DocumentConsumer stores the
            // result.
            getCompositeDisposable().add(getDataManager().loadNotebook(documentId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new DocumentConsumer(this)));

        } else {
            // -1 means no folder. For example, loadDocument(-1, 0, false) only sets batchMode,
            // while loadDocument(5, 0, false) fetches folder 5 for FolderDataConsumer.
            if (folderId != -1) {
                getCompositeDisposable().add(getDataManager().loadFolder(folderId)
                        .observeOn(getSchedulerProvider().ui())
                        .subscribeOn(getSchedulerProvider().io())
                        .subscribe(new FolderDataConsumer(this)));
            }
        }
    }

    public void openCamera(Context context, boolean batchMode, int folderId, int documentId) {

        // Without a camera, neither the camera nor context is set, yet loadDocument below still
        // runs.
        if (CameraUtils.hasCamera(context)) {
            this.context = context;
            // The opened camera goes to CameraOpenConsumer and a failure goes to
            // CameraErrorConsumer.
            CameraUtils.openCameraAsync()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new CameraOpenConsumer(this), new CameraErrorConsumer(this));

        }
        loadDocument(folderId, documentId, batchMode);
    }

    public void onPictureTaken(Context context, byte[] imageBytes) {
        Log.d("CameraPresenter", "onTakenPicture ");
        // Shown before the write starts; TakenPictureErrorConsumer hides it on failure.
        getView().showProgress();
        FileUtils.writeBytesToFile(context, imageBytes)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new ImagePathConsumer(this), new TakenPictureErrorConsumer(this));

    }

    public void onImagesSelected(final ArrayList<Uri> uriList) {

        // Ignores repeat calls while an earlier task still shows progress.
        if (getView().isProgressShowing()) {
            return;
        }
        getView().showProgress();
        // Declared raw because the two branches build tasks and handlers of different kinds, and
        // the single call below starts whichever was chosen.
        Observable observable;
        Consumer onSuccess;
        Consumer<Throwable> onError;

        if (batchMode) {
            // Needs document to be loaded, since its parent path and current page count are passed on;
            // for example, a document with 4 pages passes 4.
            observable = TaskFactory.buildPageListFromUris(context, uriList,
                    document.getParentPath(), document.getPages().size())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io());

            onSuccess = new ImageListConsumer(this);
            onError = new BatchSaveExistingErrorConsumer(this);
        } else {
            // The folder path comes from the folder when one was loaded and is null otherwise.
            String folderPath = null;
            if (folder != null){
                folderPath = folder.getFolderPath();
            }
            observable = TaskFactory.buildDocumentFromUris(context, uriList, folderPath) .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui());

            onSuccess = new DocumentBuiltConsumer(this);
            onError  = new BatchNewDocumentErrorConsumer(this);
        }
        observable.subscribe(onSuccess, onError);

    }

    public final void addBatchImagesToExistingDocument(List<Page> pageList) {

        Log.d("CameraPresenter", "addBatchImagesToExistingDocument");
        // Requires document, since its id picks the target; AddBatchSuccessConsumer then reports
        // that same id.
        getDataManager().addPages(document.getId(), pageList)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new AddBatchSuccessConsumer(this),
                        new AddBatchErrorConsumer(this));

    }


    public void setFlashMode(int flashMode) {
        getDataManager().setCameraFlashMode(flashMode);
    }

    public void onPictureTakenBatchMode(Context context, byte[] imageBytes) {
        Log.d("CameraPresenter", "onTakenPictureBatchMode");
        getView().showProgress();
        // Same write as onPictureTaken with different handlers; BatchImagePathConsumer also hides
        // progress on success.
        FileUtils.writeBytesToFile(context, imageBytes)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new BatchImagePathConsumer(this),
                        new BatchPictureErrorConsumer(this));
    }

    public void onCardModeDone(final ArrayList<Uri> uriList) {
        Log.d("CameraPresenter", "onCardModeDone");
        // Same guard and branching as onImagesSelected, but the tasks build card pages or a card
        // document.
        if (getView().isProgressShowing()) {
            return;
        }
        getView().showProgress();
        Observable observable;
        Consumer onSuccess;
        Consumer<Throwable> onError;
        if (batchMode) {
            //just append a new page.
            observable = TaskFactory.buildCardPagesFromUris(context, uriList, document.getParentPath(), document.getPages().size()).observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io());
            onSuccess = new CardImageListConsumer(this);
            onError = new CardSaveExistingErrorConsumer(this);

        } else {
            String folderPath = null;
            if (folder != null){
                folderPath = folder.getFolderPath();
            }
            observable = TaskFactory.buildCardFromUris(context, uriList, folderPath)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui());
            onSuccess = new CardDocumentBuiltConsumer(this);
            onError = new CardNewDocumentErrorConsumer(this);

        }
        observable.subscribe(onSuccess, onError);
    }


    public void setPictureSize(final int pictureSize) {
        getDataManager().setCameraResolution(pictureSize);
    }

    public void onPictureTakenCardMode(Context context, byte[] imageBytes) {
        Log.d("CameraPresenter", "onTakenPictureCardMode");
        getView().showProgress();
        // Written like the other captures; CardImagePathConsumer receives the path.
        FileUtils.writeBytesToFile(context, imageBytes)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new CardImagePathConsumer(this),
                        new CardPictureErrorConsumer(this));
    }

    public final void saveNewDocument(final Notebook document) {

        Log.d("CameraPresenter", "saveNewDocument ");
        Observable observable;
        Consumer onSuccess;
        Consumer<Throwable> onError;

        // Without a folder the document is saved plainly. With one, it is saved under
        // folder.getId() and reported through the SaveToFolder handlers.
        if (folder == null) {
            observable = getDataManager().insertNotebook(document)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io());
            onSuccess = new SaveDocumentSuccessConsumer(this);
            onError = new SaveDocumentErrorConsumer(this);

        } else {
            Log.d("CameraPresenter", "Current Folder id : " + folder.getId());
            observable = getDataManager().addNotebookToFolder(folder.getId(), document)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io());
            onSuccess = new SaveToFolderSuccessConsumer(this);
            onError = new SaveToFolderErrorConsumer(this);

        }
        observable.subscribe(onSuccess, onError);
    }

    /**
     * The click and tab handlers below keep no state; each only makes the view call in its body,
     * and the flash and resolution handlers first read one stored setting to pass along.
     */
    public void onBatchModeClicked() {
        getView().showBatchMode();
    }

    public void onSettingsClicked() {
        getView().toggleSettings();
    }

    public void onCardTabSelected() {
        getView().showCardMode();
    }

    public void onDocumentTabSelected() {
        getView().showDocumentMode();
    }

    public void onFlashClicked() {
        int flashMode= getDataManager().getCameraFlashMode();
        getView().showFlashModes(flashMode);
    }

    public void onGridClicked() {
        getView().toggleGrid();
    }

    public void onResolutionClicked() {
        int pictureSize= getDataManager().getCameraResolution();
        getView().showPictureSizes(pictureSize);
    }

    public void onSingleModeClicked() {
        getView().showSingleMode();
    }


}
