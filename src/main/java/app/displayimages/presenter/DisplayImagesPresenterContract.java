package app.displayimages.presenter;

import app.cache.model.Page;
import app.ui.base.MvpPresenter;

/**
 * Actions the image display screen asks of its presenter.
 */
public interface DisplayImagesPresenterContract <V extends DisplayImagesView> extends MvpPresenter<V> {


    void onEditImageRequested(Page item);

    void loadDocument(int documentId);

    void shareImage(Page item);

    void saveImage(Page item);

    /**
     * Removes the given page from the document with this id.
     */
    void deleteImage(int documentId, Page image);
}
