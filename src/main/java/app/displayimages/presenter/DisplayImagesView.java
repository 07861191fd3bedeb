package app.displayimages.presenter;

import app.cache.model.Notebook;
import app.ui.base.MvpView;

/**
 * Callbacks the presenter makes on the image display screen.
 */
public interface DisplayImagesView extends MvpView {

    void refreshImages();

    void showDocument(Notebook document);

    void showImageDetail();

    void showDocumentImages(Notebook document);
}
