/*
 * Presenter for the document details screen: it loads a notebook, opens the camera, the picker and
 * single images, and exports the document to PDF to save or share. Export is a chain: exportPdf
 * reloads the notebook, PdfExportConsumer builds the PDF, PdfPathConsumer passes the path to
 * updatePdfPath, and PdfExportResultConsumer shares, shows the path or reports failure. The
 * shouldShare flag picked at the start travels unchanged through that chain. After a load,
 * DocumentLoadConsumer stores the notebook in document and attaches documentObserver, and
 * onDestroy removes all listeners from it.
 */
package app.documentdetails.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.PathUtils;
import app.scanner.rx.SchedulerProvider;
import app.store.Store;
import app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class DocumentDetailsPresenter<V extends DocumentDetailsView> extends BasePresenter<V> implements DocumentDetailsPresenterContract<V> {
    public Notebook document;
    /**
     * Created once per presenter; DocumentLoadConsumer attaches it and onDestroy clears it through
     * removeAllChangeListeners.
     */
    public RealmChangeListener<Notebook> documentObserver = new DocumentObserver(DocumentDetailsPresenter.this);


    public DocumentDetailsPresenter(Store store, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(store, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDocument(int id) {
        // Id -1 means no document, so the method returns before showing progress; other negative
        // ids still reach the database.
        if (id == -1) {
            return;
        }
        getView().showProgress();
        getDataManager().loadNotebook(id)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new DocumentLoadConsumer(DocumentDetailsPresenter.this),
                        new DocumentUpdateErrorConsumer(DocumentDetailsPresenter.this));
    }

    /**
     * Saves the PDF path on the document; the result consumer runs on the ui thread.
     */
    public final void updatePdfPath(Context context, Notebook document, String pdfPath, boolean shouldShare) {
        getDataManager()
                .updatePdfPath(pdfPath, document.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new PdfExportResultConsumer(DocumentDetailsPresenter.this, shouldShare, context, document, pdfPath),
                        new PathEditErrorConsumer(DocumentDetailsPresenter.this));
    }

    @Override
    public void savePdf(Notebook document) {
        // A visible progress indicator is taken to mean an export is already running, so a second
        // save request is ignored.
        if (getView().isProgressShowing()) {
            return;
        }
        getView().showProgress();
        exportPdf(document, false);
    }

    @Override
    public void onCameraRequested() {
        getView().openCamera();
    }

    @Override
    public void pickImage() {
        getView().openImagePicker();
    }

    @Override
    public void onDestroy() {
        // Stops listening to the document if one was loaded.
        if (document != null) {
            document.removeAllChangeListeners();
        }
    }

    @Override
    public void onUriSelected(Uri uri) {
        getView().showImageUri(uri);
    }

    @Override
    public void onImageClicked(Notebook document, int position) {
        getView().showImage(document, position);
    }

    // 0 shares the page images, 1 shares the document as a PDF
    @Override
    public void onActionSelected(Context context, Notebook document, int position) {
        switch (position) {
            case 0:
                shareImages(context, document);
                break;
            case 1:
                shareDocument(context, document);
                break;
        }
    }

    public final void shareImages(Context context, Notebook document) {
        // Nothing is shared for a null document, a null page list or zero pages. For three pages
        // the list holds three edited paths in page order, including any null ones.
        if (document != null && document.getPages() != null && document.getPages().size() > 0) {
            ArrayList<String> imagePaths = new ArrayList<>();
            for (Page image : document.getPages()) {
                imagePaths.add(image.getEditedPath());
            }
            PathUtils.shareImages(context, imagePaths);
        }
    }

    /**
     * The share path skips the progress check and the showProgress call that savePdf makes before
     * exporting.
     */
    public final void shareDocument(Context context, Notebook document) {
        exportPdf(document, true);
    }

    /**
     * The lint warning for the discarded Disposable is suppressed. The third subscriber argument
     * runs only if the load stream completes, and then shows an interstitial ad.
     */
    @SuppressLint("CheckResult")
    public final void exportPdf(Notebook document, boolean shouldShare) {
        getDataManager()
                .loadNotebook(document.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new PdfExportConsumer(DocumentDetailsPresenter.this, shouldShare),
                        new DocumentLoadErrorConsumer(DocumentDetailsPresenter.this),
                        new ShowInterstitialAdAction(DocumentDetailsPresenter.this));
    }
}
