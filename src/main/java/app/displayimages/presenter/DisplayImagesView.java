/*
 * Screen callbacks that the image display presenter and its consumers invoke, added to those of
 * the base MvpView.
 */
package app.displayimages.presenter;

import app.cache.model.Notebook;
import app.ui.base.MvpView;

public interface DisplayImagesView extends MvpView {

    void showInterstitialAd();

    void showDocument(Notebook document);

    void openEditor();

    void showDocumentImages(Notebook document);
}
