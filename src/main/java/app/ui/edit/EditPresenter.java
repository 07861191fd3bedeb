/*
 * Drives the document edit screen. Each user action starts an RxJava task from ScannerUtils,
 * TaskFactory or the Store, runs it on the io scheduler and delivers it on the ui scheduler. The
 * outcome goes to a small Consumer class in this package, which updates the view. Those consumers
 * reach back into the presenter through the static get and set helpers to share currentBitmap,
 * currentNotebook, currentFolder and currentPage. Actions that start work usually show progress
 * first and leave hiding it to their consumers. cropImage, rotateLeft, processImage and
 * saveEditedImage refuse to start while progress is already showing.
 */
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

public class EditPresenter<V extends EditView> extends BasePresenter<V> implements EditPresenterContract<V> {

    /**
     * The image shown when loadContent has neither a document nor a folder to load. The consumer
     * classes read and write it through getBitmap and setBitmap.
     */
    public Bitmap currentBitmap;
    /**
     * In the shown code this is written only through the static setNotebook helper. loadContent
     * passes it to showProcessedImage together with the folder, page and bitmap fields.
     */
    public Notebook currentNotebook;
    public Folder currentFolder;
    public Page currentPage;
    /**
     * Set only by loadImage; processImage and saveEditedImage read it, so before that call
     * they pass null.
     */
    public Context context;

    /**
     * The Store, the schedulers and the disposable container are handed straight to BasePresenter.
     * EditPresenterFactory.get builds instances through this constructor.
     */
    public EditPresenter(Store store,
                         SchedulerProvider schedulerProvider,
                         io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(store, schedulerProvider, compositeDisposable);
    }

    @Override
    public void goBack(Bitmap bitmap, boolean inEffectMode) {
        // Only toggles view state: false shows the exit dialog, true leaves effect mode; the bitmap
        // is not used.
        if (!inEffectMode) {
            getView().showExitDialog();
        } else {
            getView().leaveEffectMode();
        }
    }

    @Override
    public void cropImage(Bitmap cropBitmap, List<PointF> points) {
        // While any task still shows progress, a second crop request is dropped, so repeated taps
        // cannot start overlapping crops of the same bitmap.
        if (!getView().isProgressShowing()) {
            getView().showProgress();
            // The crop runs on io. CropSuccessConsumer or CropErrorConsumer then receives the
            // result on ui.
            getCompositeDisposable().add(ScannerUtils.createCropSingle(cropBitmap, points)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new CropSuccessConsumer(this), new CropErrorConsumer(this)));
        }
    }

    @Override
    public void applyGrayEffect(Bitmap bitmap) {
        // Unlike cropImage, this method has no progress guard, so each call starts a new gray
        // task. ShowGrayBitmapConsumer or GrayErrorConsumer hides progress afterwards.
        getView().showProgress();
        getCompositeDisposable().add(ScannerUtils.createGraySingle(bitmap)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new ShowGrayBitmapConsumer(this), new GrayErrorConsumer(this)));
    }

    @Override
    public void loadImage(Context context, boolean isAddingToDocument, int folderId, int documentId, Uri uri, final int imageId) {
        this.context = context;
        Log.d("EditPresenter", "Uri :" + uri);
        Log.d("EditPresenter", "Current Folder Id : " + folderId);
        // With a null uri nothing is loaded and progress is never shown, but the context above is
        // still stored.
        if (uri != null) {
            getView().showProgress();
            // The folder id, document id, image id and add flag are handed to
            // BitmapLoadedConsumer, so the steps after decoding know where the image belongs.
            getCompositeDisposable().add(ScannerUtils.createUriSingle(context, uri)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new BitmapLoadedConsumer(this, folderId, documentId, imageId, isAddingToDocument), new BitmapLoadErrorConsumer(this)));
        }
    }

    @Override
    public void processImage(Bitmap cropBitmap, List<PointF> points, boolean isAddingToDocument, final Notebook notebook, Bitmap originalBitmap,
                             Folder folder, final Page page) {
        // The guard stops a second save from starting while the first one still shows progress.
        if (!getView().isProgressShowing()) {
            getView().showProgress();
            // With neither adding to a document nor an existing page, nothing is saved and only a
            // generated name is shown.
            if (isAddingToDocument || page != null) {
                // The branch that runs below fills these three locals, so a single subscribe call
                // serves both the existing-page path and the new-page path.
                io.reactivex.Observable<Boolean> saveSingle;
                io.reactivex.functions.Consumer<Boolean> successConsumer;
                io.reactivex.functions.Consumer<Throwable> errorConsumer;
                // An existing page is rewritten in place. Otherwise TaskFactory.addPageToDocument
                // builds the task that adds a page to the current notebook.
                if (page != null) {
                    // The notebook's parentPath value is passed as the save target for the JPEG, so
                    // notebook must be non-null here.
                    String editImagePath = FileUtils.saveBitmapAsJpeg(cropBitmap, notebook.getParentPath());
                    Log.d("EditPresenter", "editImagePath : " + editImagePath);
                    // A failed write keeps the page and its old image, and reports the failure.
                    if (editImagePath == null) {
                        getView().hideProgress();
                        getView().onError(R.string.error_cant_save);
                        return;
                    }
                    // The old file at the page's edited path is deleted once the new JPEG is written.
                    FileUtils.deleteRecursively(new File(page.getEditedPath()));
                    // savePage stores the new JPEG path and the corner points under the page id.
                    // PageUpdateResultConsumer or EditErrorConsumer handles the outcome.
                    saveSingle = getDataManager().savePage(page.getId(), editImagePath, points)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui());
                    successConsumer = new PageUpdateResultConsumer(this);
                    errorConsumer = new EditErrorConsumer(this);
                } else {
                    // Uses the stored currentNotebook, not the notebook argument; a null result means
                    // the task could not be built.
                    saveSingle = TaskFactory.addPageToDocument(context, currentNotebook, cropBitmap, originalBitmap, points, getDataManager());
                    if (saveSingle == null) {
                        getView().hideProgress();
                        getView().onError(R.string.error_cant_save);
                        return;
                    }
                    // Scheduling is applied only after the null check, because calling subscribeOn
                    // on a null reference would throw NullPointerException.
                    saveSingle = saveSingle.subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui());
                    successConsumer = new ExistingDocumentSaveResultConsumer(this);
                    errorConsumer = new ExistingDocumentSaveErrorConsumer(this);
                }
                // Added to the composite disposable, so onDestroy drops it with the screen.
                getCompositeDisposable().add(saveSingle.subscribe(successConsumer, errorConsumer));
                return;
            }
            // This is reached only when isAddingToDocument is false and page is null. Progress is
            // hidden before the generated name is shown.
            getView().hideProgress();

            getView().showSavedPath(FileUtils.createDocumentName());
        }
    }

    @Override
    public void saveEditedImage(String imageName, Bitmap oldBitmap, Bitmap newBitmap, final Folder folder, List<PointF> points) {
        if (!getView().isProgressShowing()) {
            getView().showProgress();
            // The task uses the context stored by loadImage, both bitmaps, the corner points and
            // the type string "doc". SaveSuccessConsumer later opens the document by the id it
            // emits.
            io.reactivex.Observable<Integer> createNewDocument = TaskFactory.createDocumentFromPage(context,
                    imageName, oldBitmap, newBitmap, folder, points, "doc", getDataManager());
            // A null task means it could not be built, so progress is hidden and error_cant_save
            // is reported instead of subscribing.
            if (createNewDocument != null) {
                // ui is applied as observeOn before io as subscribeOn; the call order differs from
                // most other chains.
                getCompositeDisposable().add(createNewDocument.observeOn(getSchedulerProvider().ui())
                        .subscribeOn(getSchedulerProvider().io())
                        .subscribe(new SaveSuccessConsumer(this), new SaveErrorConsumer(this)));
                return;
            }
            getView().hideProgress();
            getView().onError(R.string.error_cant_save);
        }
    }

    /**
     * Example: with isAddingToDocument false, imageId -1 and folderId 5, folder 5 is loaded
     * through FolderDataConsumer. With folderId also -1, the current fields are shown as they are.
     */
    public final void loadContent(int folderId, final int documentId, final int imageId, boolean isAddingToDocument) {
        getView().showProgress();
        // Adding to a document or a set image id loads the notebook by documentId; otherwise a
        // folder id of -1 shows state directly.
        if (isAddingToDocument || imageId != -1) {
            // The load runs on io and is delivered on ui; a failed load hides progress and reports
            // the default error.
            getCompositeDisposable().add(getDataManager()
                            .loadNotebook(documentId)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new NotebookDataConsumer(this, imageId), new HideThenDefaultErrorConsumer(this))
            );
        } else if (folderId != -1) {
            // FolderDataConsumer stores a non-null folder, shows the image and then hides
            // progress. HideThenDefaultErrorConsumer handles a failed load.
            getCompositeDisposable().add(getDataManager()
                            .loadFolder(folderId)
                            .observeOn(getSchedulerProvider().ui())
                            .subscribeOn(getSchedulerProvider().io())
                            .subscribe(new FolderDataConsumer(this), new HideThenDefaultErrorConsumer(this))
            );
        } else {
            // No id was given, so the view receives whatever the four current fields hold, which
            // stay null until a consumer sets them.
            Log.d("EditPresenter", "CurrentFolderId : " + folderId);
            getView().hideProgress();
            getView().showProcessedImage(currentBitmap, currentFolder, currentNotebook, currentPage);
        }
    }

    /**
     * PageDataConsumer receives the page on ui. ImageErrorLogConsumer hides progress and logs the
     * message on failure.
     */
    public final void loadPageById(int pageId) {
        // Reached from NotebookDataConsumer with its page id; the load runs on io and progress
        // is not shown first.
        getDataManager().loadPage(pageId)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new PageDataConsumer(this), new ImageErrorLogConsumer(this));
    }

    @Override
    public void applyLightenEffect(final Bitmap bitmap) {
        // Like applyGrayEffect, this has no progress guard. A failure goes to
        // HideThenDefaultErrorConsumer, the same consumer loadContent uses.
        getView().showProgress();
        getCompositeDisposable().add(ScannerUtils.createLightenSingle(bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new ShowLightenBitmapConsumer(this), new HideThenDefaultErrorConsumer(this)));
    }

    @Override
    public void rotateLeft(final Bitmap bitmap) {
        // Guarded like cropImage: a rotate request made while progress shows is dropped.
        // RotateLeftErrorConsumer hides progress again on failure, which reopens this guard.
        if (!this.getView().isProgressShowing()) {
            getView().showProgress();
            // -90 degrees; ShowLeftRotatedConsumer shows the result.
            getCompositeDisposable().add(ScannerUtils.createRotateSingle(bitmap, -90.0f)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(this.getSchedulerProvider().ui())
                    .subscribe(new ShowLeftRotatedConsumer(this), new RotateLeftErrorConsumer(this)));
        }
    }

    /**
     * Starts four independent tasks on the same source bitmap, one per effect preview. No progress
     * is shown and the results may arrive in any order. The magic and black-white tasks receive
     * the view cast to Context, so that cast throws ClassCastException unless the view is a
     * Context.
     */
    @Override
    public void makeEffectThumbnails(Bitmap bitmap) {
        // Errors from the lighten thumbnail go to IgnoreErrorConsumer. Each of the four tasks has
        // its own error consumer.
        getCompositeDisposable().add(ScannerUtils.createLightenSingle(bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new LightenThumbnailConsumer(this), new IgnoreErrorConsumer(this)));
        // Errors from the magic thumbnail go to ErrorMessageConsumer, while MagicThumbnailConsumer
        // receives a successful bitmap.
        getCompositeDisposable().add(ScannerUtils.createMagicSingle((Context) getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new MagicThumbnailConsumer(this), new ErrorMessageConsumer(this)));
        // Errors from the gray thumbnail show the generic toast through DefaultErrorToastConsumer,
        // which leaves progress untouched.
        getCompositeDisposable().add(ScannerUtils.createGraySingle(bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new GrayThumbnailConsumer(this), new DefaultErrorToastConsumer(this)));
        // The black-white thumbnail goes to BwThumbnailConsumer. Neither that consumer nor
        // BwThumbnailErrorConsumer touches progress.
        getCompositeDisposable().add(ScannerUtils.createBlackWhiteSingle((Context) this.getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new BwThumbnailConsumer(this), new BwThumbnailErrorConsumer(this)));
    }

    @Override
    public void applyBwEffect(final Bitmap bitmap) {
        this.getView().showProgress();
        // The view is cast to Context for the black-white filter. ShowBwBitmapConsumer shows the
        // result and hides progress, and BwErrorConsumer hides progress and shows a toast on
        // failure.
        getCompositeDisposable().add(ScannerUtils.createBlackWhiteSingle((Context) getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowBwBitmapConsumer(this), new BwErrorConsumer(this)));
    }

    @Override
    public void applyMagicEffect(final Bitmap bitmap) {
        getView().showProgress();
        // As with applyBwEffect, the view must be a Context. ShowMagicBitmapConsumer or
        // MagicErrorConsumer hides the progress shown above.
        getCompositeDisposable().add(ScannerUtils.createMagicSingle((Context) getView(), bitmap)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowMagicBitmapConsumer(this), new MagicErrorConsumer(this)));
    }

    @Override
    public void showOriginal() {
        this.getView().showOriginalImage();
    }

    @Override
    public void rotateRight(Bitmap bitmap) {
        // Progress is shown unconditionally, so a second rotateRight starts a second rotation even
        // while the first is still running.
        this.getView().showProgress();
        // 90 degrees, the opposite direction to rotateLeft; no progress guard here.
        getCompositeDisposable().add(ScannerUtils.createRotateSingle(bitmap, 90.0f)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(new ShowRightRotatedConsumer(this), new RotateRightErrorConsumer(this)));
    }

    @Override
    public void toggleCorners() {
        getView().toggleCorners();
    }

    @Override
    public void onDestroy() {
        // Drops the tasks still running, so their results no longer reach the closed screen.
        getCompositeDisposable().clear();
    }

    /**
     * These static accessors let the separate consumer classes read and write the presenter's
     * current fields without holding any other reference.
     */
    public static Bitmap getBitmap(EditPresenter editPresenter) {
        return editPresenter.currentBitmap;
    }

    /**
     * Each setter stores its argument and returns it unchanged. For example, setPage(p, page)
     * assigns p.currentPage and returns page.
     */
    public static Bitmap setBitmap(EditPresenter editPresenter, Bitmap bitmap) {
        editPresenter.currentBitmap = bitmap;
        return bitmap;
    }

    public static Notebook setNotebook(EditPresenter editPresenter, Notebook notebook) {
        editPresenter.currentNotebook = notebook;
        return notebook;
    }

    public static Folder setFolder(EditPresenter editPresenter, Folder folder) {
        editPresenter.currentFolder = folder;
        return folder;
    }

    public static Page setPage(EditPresenter editPresenter, Page page) {
        editPresenter.currentPage = page;
        return page;
    }

    /**
     * Static bridge that lets a consumer start loadPageById for the given page id.
     */
    public static void loadPage(EditPresenter editPresenter, int pageId) {
        editPresenter.loadPageById(pageId);
    }

    /**
     * Static bridge to loadContent, taking the arguments in the same order.
     */
    public static void loadContent(EditPresenter editPresenter, int folderId, int documentId, int imageId, boolean isAddingToDocument) {
        editPresenter.loadContent(folderId, documentId, imageId, isAddingToDocument);
    }

    public static Notebook getNotebook(EditPresenter editPresenter) {
        return editPresenter.currentNotebook;
    }

    public static Folder getFolder(EditPresenter editPresenter) {
        return editPresenter.currentFolder;
    }

    public static Page getPage(EditPresenter editPresenter) {
        return editPresenter.currentPage;
    }
}
