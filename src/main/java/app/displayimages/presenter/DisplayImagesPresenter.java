/*
 * Presenter for the page viewer: it loads a notebook, deletes, shares and saves its pages, and
 * keeps the view in step with database changes. Each data call is subscribed on the io scheduler
 * and delivered on the ui scheduler, where small consumer classes receive this presenter and drive
 * the view. After a load, LoadImagesConsumer stores the document and its pages and registers
 * documentObserver, so each later change calls rearrange, which renumbers pages and then reloads
 * the notebook for showDocument. Share and save cast the view to a Context, so the attached view
 * must be one.
 */
package app.displayimages.presenter;

import android.content.Context;
import android.util.Log;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import app.scanner.PathUtils;
import app.scanner.rx.SchedulerProvider;
import app.store.Store;
import app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;
import com.bestapp.gscanner.R;
import io.realm.RealmChangeListener;
import io.realm.RealmList;

public class DisplayImagesPresenter<V extends DisplayImagesView> extends BasePresenter<V>
        implements DisplayImagesPresenterContract<V> {

    /**
     * Set by LoadImagesConsumer after a successful load and null until then; pages is filled from
     * it at the same moment.
     */
    public Notebook document;
    public RealmList<Page> pages;
    /**
     * The listener is created with the presenter but is attached to document only once a load
     * succeeds.
     */
    public RealmChangeListener<Notebook> documentObserver = new ImagesLoadObserver(DisplayImagesPresenter.this);

    public DisplayImagesPresenter(Store store, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(store, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDocument(int id) {
        getView().showProgress();
        // Negative ids stop here, so the progress shown just before is hidden again and no load
        // starts.
        if (id < 0) {
            getView().hideProgress();
            return;
        }
        getDataManager()
                .loadNotebook(id)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new LoadImagesConsumer(DisplayImagesPresenter.this),
                        new LoadImagesErrorConsumer(DisplayImagesPresenter.this));
    }

    @Override
    public void deleteImage(int documentId, Page image) {
        getView().showProgress();
        getDataManager()
                .removePage(documentId, image)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new DeleteResultConsumer(DisplayImagesPresenter.this),
                        new DeleteErrorConsumer(DisplayImagesPresenter.this));
    }

    @Override
    public void onEditImageRequested(Page page) {
        getView().openEditor();
    }

    /**
     * Renumbers the pages on the io scheduler, then RearrangeConsumer reloads the notebook by the
     * same id; failures go to IgnoreErrorConsumer and are dropped.
     */
    public final void rearrange(int id) {
        Log.d("DisplayImagesPresenter", "rearrange ");
        getDataManager()
                .renumberPages(id)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(new RearrangeConsumer(DisplayImagesPresenter.this, id),
                        new IgnoreErrorConsumer(DisplayImagesPresenter.this));
    }

    @Override
    public void shareImage(Page image) {
        // Pages that are null or have no edited path are skipped without any message.
        if (image != null && image.getEditedPath() != null) {
            PathUtils.shareImage((Context) getView(), image.getEditedPath());
            getView().showInterstitialAd();
        }
    }

    @Override
    public void saveImage(Page image) {
        if (image != null && image.getEditedPath() != null) {
            // A null return from saveAndScanBitmap counts as failure and shows the default error.
            if (FileUtils.saveAndScanBitmap((Context) getView(), image.getEditedPath()) != null) {
                getView().showToast(R.string.msg_saved_success);
            } else {
                getView().onError(R.string.msg_default_error);
            }
        }
    }
}
