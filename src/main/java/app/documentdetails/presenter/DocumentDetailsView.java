/*
 * Screen callbacks used by the document details presenter and its consumers, from showing loaded
 * or changed notebooks to reporting the saved PDF path and opening camera or picker.
 */
package app.documentdetails.presenter;

import android.net.Uri;
import app.cache.model.Notebook;
import app.ui.base.MvpView;

public interface DocumentDetailsView extends MvpView {

    void showInterstitialAd();

    void showDocument(Notebook document);

    void showImageUri(Uri uri);

    void showImage(Notebook document, int position);

    void showPdfPath(String pdfPath);

    void openImagePicker();

    void openCamera();

    void showLoadedDocument(Notebook result);
}
