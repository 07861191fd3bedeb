package app.ui.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.util.Log;

import com.bestapp.gscanner.R;

import java.io.File;
import java.util.List;

import app.store.Store;
import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.ui.base.BasePresenter;
import app.scanner.FileUtils;
import app.scanner.ScannerUtils;
import app.scanner.TaskFactory;
import app.scanner.rx.SchedulerProvider;

/**
 * Drives the edit screen: runs bitmap work on io, delivers on ui, and keeps the current bitmap,
 * notebook, folder and page for showProcessedImage.
 */
public class EditPresenter<V extends EditView> extends BasePresenter<V> implements EditPresenterContract<V> {

    public Bitmap currentBitmap;
    public Notebook currentImage;
    public Folder currentFolder;
    public Page currentDocument;
    /**
     * Set only by saveImageToUri; processImage and saveEditedImage read it, so before that call
     * they pass null.
     */
    public Context context;

    public EditPresenter(Store presenter,
                         SchedulerProvider dataProvider,
                         io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(presenter, dataProvider, compositeDisposable);
    }

    @Override
    public void rotateImage(Bitmap bitmap2, boolean z) {
        // Only toggles view state: false shows loading, true dismisses dialogs; the bitmap is not
        // used.
        if (!z) {
            ((EditView) getView()).showLoading();
        } else {
            ((EditView) getView()).dismissDialogs();
        }
    }

    @Override
    public void cropImage(Bitmap cropBitmap, List<PointF> points) {
        // The progress check drops repeat taps while a task runs, so one crop cannot start twice.
        if (!((EditView) getView()).isProgressShowing()) {
            ((EditView) getView()).showProgress();
            getCompositeDisposable().add(ScannerUtils.createCropSingle(cropBitmap, points)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new RotateSuccessConsumer(this), new CropErrorConsumer(this)));
        }
    }

    @Override
    public void setPreviewBitmap(Bitmap bitmap) {
        ((EditView) getView()).showProgress();
        // No progress guard here, so each call starts a new task even if one is already running.
        getCompositeDisposable().add(ScannerUtils.createSingle(bitmap)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new ShowCroppedBitmapConsumer(this), new HideThenDefaultErrorConsumer3(this)));
    }

    @Override
    public void saveImageToUri(Context context, boolean z, int folderId, int position, Uri uri, final int extra) {
        this.context = context;
        Log.d("EditPresenter", "Uri :" + uri);
        Log.d("EditPresenter", "Current Folder Id : " + folderId);
        // A null uri does nothing, and progress is never shown; the context is still stored above.
        if (uri != null) {
            ((EditView) getView()).showProgress();
            getCompositeDisposable().add(ScannerUtils.createUriSingle(context, uri)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new ApplyEffectConsumer(this, folderId, position, extra, z), new PointsErrorLogConsumer(this)));
        }
    }

    /**
     * Three outcomes: replace an existing page's image, add a page to the current notebook, or
     * just propose a new document name.
     */
    @Override
    public void processImage(Bitmap cropBitmap, List<PointF> points, boolean newDocument, final Notebook image, Bitmap bitmap,
                             Folder folder, final Page document) {
        if (!((EditView) getView()).isProgressShowing()) {
            ((EditView) getView()).showProgress();
            // With neither a new document nor an existing page, nothing is saved and only a
            // generated name is shown.
            if (newDocument || document != null) {
                io.reactivex.Observable<Boolean> saveSingle;
                io.reactivex.functions.Consumer<Boolean> successConsumer;
                io.reactivex.functions.Consumer<Throwable> errorConsumer;
                if (document != null) {
                    // The notebook's parentPath value is passed as the save target for the JPEG, so
                    // image must be non-null here.
                    String editImagePath = FileUtils.saveBitmapAsJpeg(cropBitmap, image.getParentPath());
                    Log.d("EditPresenter", "editImagePath : " + editImagePath);
                    // A failed write keeps the page and its old image, and reports the failure.
                    if (editImagePath == null) {
                        ((EditView) getView()).hideProgress();
                        ((EditView) getView()).onError(R.string.error_cant_save);
                        return;
                    }
                    // The old file at the page's edited path is deleted once the new JPEG is written.
                    FileUtils.deleteRecursively(new File(document.getEditedPath()));
                    saveSingle = getDataManager().savePage(document.getId(), editImagePath, points)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui());
                    successConsumer = new NewDocumentSaveResultConsumer(this);
                    errorConsumer = new EditErrorConsumer(this);
                } else {
                    // Uses the stored currentImage, not the image argument; a null result means
                    // the task could not be built.
                    saveSingle = TaskFactory.addPageToDocument(context, currentImage, cropBitmap, bitmap, points, getDataManager());
                    if (saveSingle == null) {
                        ((EditView) getView()).hideProgress();
                        ((EditView) getView()).onError(R.string.error_cant_save);
                        return;
                    }
                    saveSingle = saveSingle.subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui());
                    successConsumer = new ExistingDocumentSaveResultConsumer(this);
                    errorConsumer = new ExistingDocumentSaveErrorConsumer(this);
                }
                // Added to the composite disposable, so onDestroy drops it with the screen.
                getCompositeDisposable().add(saveSingle.subscribe(successConsumer, errorConsumer));
                return;
            }
            ((EditView) getView()).hideProgress();

            ((EditView) getView()).showSavedPath(FileUtils.createDocumentName());
        }
    }

    @Override
    public void saveEditedImage(String imageName, Bitmap oldBitmap, Bitmap newBitmap, final Folder folder, List<PointF> points) {
        // Ignored while progress is showing, so a second save tap during a save does nothing.
        if (!((EditView) getView()).isProgressShowing()) {
            ((EditView) getView()).showProgress();
            io.reactivex.Observable<Integer> createNewDocument = TaskFactory.createDocumentFromPage(context,
                    imageName, oldBitmap, newBitmap, folder, points, "doc", getDataManager());
            if (createNewDocument != null) {
                // ui is applied as observeOn before io as subscribeOn; the argument order to the
                // view calls differs from the other chains.
                getCompositeDisposable().add(createNewDocument.observeOn(getSchedulerProvider().ui())
                        .subscribeOn(getSchedulerProvider().io())
                        .subscribe(new SaveSuccessConsumer(this), new SaveErrorConsumer(this)));
                // A null task means it could not be built; progress is hidden and the save error
                // reported instead.
                return;
            }
            ((EditView) getView()).hideProgress();
            ((EditView) getView()).onError(R.string.error_cant_save);
        }
    }

    public final void loadContent(int currentFolderId, final int documentPosition, final int curvePosition, boolean shouldMove) {
        ((EditView) getView()).showProgress();
        // Moving or a set curve position loads the notebook item by documentPosition; otherwise a
        // folder id of -1 shows state directly.
        if (shouldMove || curvePosition != -1) {
            // The load runs on io and is delivered on ui; a failed load hides progress and reports
            // the default error.
            getCompositeDisposable().add(getDataManager()
                            .loadNotebook(documentPosition)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new DocumentSavedConsumer(this, curvePosition), new HideThenDefaultErrorConsumer(this))
            );
        } else if (currentFolderId != -1) {
            getCompositeDisposable().add(getDataManager()
                            .loadFolder(currentFolderId)
                            .observeOn(getSchedulerProvider().ui())
                            .subscribeOn(getSchedulerProvider().io())
                            .subscribe(new FolderDataConsumer(this), new HideThenDefaultErrorConsumer(this))
            );
        } else {
            Log.d("EditPresenter", "CurrentFolderId : " + currentFolderId);
            ((EditView) getView()).hideProgress();
            ((EditView) getView()).showProcessedImage(currentBitmap, currentFolder, currentImage, currentDocument);
        }
    }

    public final void loadFolderById(int folderId) {
        // Reached from DocumentSavedConsumer with its position; the load runs on io and progress
        // is not shown first.
        getDataManager().loadPage(folderId)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new DocumentDataConsumer(this), new ImageErrorLogConsumer(this));
    }

    @Override
    public void applyOriginalEffect(final Bitmap bitmap) {
        ((EditView) getView()).showProgress();
        getCompositeDisposable().add(ScannerUtils.createCopySingle(bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new SaveBitmapThenHideConsumer(this), new HideThenDefaultErrorConsumer(this)));
    }

    @Override
    public void applyGrayEffect(final Bitmap bitmap) {
        // Guarded like crop: a rotation already under way blocks another one.
        if (!((EditView) this.getView()).isProgressShowing()) {
            ((EditView) getView()).showProgress();
            // -90 degrees; ShowRotatedImageConsumer shows the result as the bw image.
            getCompositeDisposable().add(ScannerUtils.createScaleSingle(bitmap, -90.0f)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(this.getSchedulerProvider().ui())
                    .subscribe(new ShowRotatedImageConsumer(this), new RotateLeftErrorConsumer(this)));
        }
    }

    @Override
    public void applyLightenEffect(Bitmap bitmap) {
        // Starts four independent tasks on one bitmap without showing progress; each result goes
        // to a different view slot and may arrive in any order.
        getCompositeDisposable().add(ScannerUtils.createCopySingle(bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new CroppedBitmapConsumer(this), new IgnoreErrorConsumer(this)));
        // Casts the view to Context, so the view must be an Android Context.
        getCompositeDisposable().add(ScannerUtils.createSingle((Context) getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new EditedBitmapConsumer(this), new ErrorMessageConsumer(this)));
        getCompositeDisposable().add(ScannerUtils.createSingle(bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowBitmapConsumer(this), new DefaultErrorToastConsumer(this)));
        getCompositeDisposable().add(ScannerUtils.createBitmapSingle((Context) this.getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowFilteredBitmapConsumer(this), new DefaultErrorDialogConsumer(this)));
    }

    @Override
    public void applyMagicEffect(final Bitmap bitmap) {
        ((EditView) this.getView()).showProgress();
        getCompositeDisposable().add(ScannerUtils.createBitmapSingle((Context) getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowMirroredBitmapConsumer(this), new HideThenDefaultErrorConsumer4(this)));
    }

    @Override
    public void applyBwEffect(final Bitmap bitmap) {
        ((EditView) getView()).showProgress();
        getCompositeDisposable().add(ScannerUtils.createSingle((Context) getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowRotatedBitmapConsumer(this), new HideThenDefaultErrorConsumer2(this)));
    }

    @Override
    public void discardChanges() {
        ((EditView) this.getView()).close();
    }

    @Override
    public void setEditedBitmap(Bitmap bitmap) {
        ((EditView) this.getView()).showProgress();
        // 90 degrees, the opposite direction to applyGrayEffect; no progress guard here.
        getCompositeDisposable().add(ScannerUtils.createScaleSingle(bitmap, 90.0f)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowRightRotatedConsumer(this), new RotateErrorConsumer(this)));
    }

    @Override
    public void undoChanges() {
        ((EditView) getView()).resetEditor();
    }

    @Override
    public void onDestroy() {
        // Drops the tasks still running, so their results no longer reach the closed screen.
        getCompositeDisposable().clear();
    }

    /**
     * Static accessors let the consumer classes read and write the presenter's current state.
     */
    public static Bitmap getBitmap(EditPresenter editPresenter) {
        return editPresenter.currentBitmap;
    }

    /**
     * Returns the value stored, so a call can be used as an expression.
     */
    public static Bitmap setBitmap(EditPresenter editPresenter, Bitmap bitmap) {
        editPresenter.currentBitmap = bitmap;
        return bitmap;
    }

    public static Notebook setImage(EditPresenter editPresenter, Notebook image) {
        editPresenter.currentImage = image;
        return image;
    }

    public static Folder setFolder(EditPresenter editPresenter, Folder folder) {
        editPresenter.currentFolder = folder;
        return folder;
    }

    public static Page setDocument(EditPresenter editPresenter, Page document) {
        editPresenter.currentDocument = document;
        return document;
    }

    public static void loadFolder(EditPresenter editPresenter, int id) {
        editPresenter.loadFolderById(id);
    }

    public static void loadContent(EditPresenter editPresenter, int i, int i2, int i3, boolean z) {
        editPresenter.loadContent(i, i2, i3, z);
    }

    public static Notebook getImage(EditPresenter editPresenter) {
        return editPresenter.currentImage;
    }

    public static Folder getFolder(EditPresenter editPresenter) {
        return editPresenter.currentFolder;
    }

    public static Page getDocument(EditPresenter editPresenter) {
        return editPresenter.currentDocument;
    }
}
