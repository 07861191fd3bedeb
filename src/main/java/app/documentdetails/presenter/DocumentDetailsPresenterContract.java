/*
 * Actions the document details screen asks of its presenter. The implementation in this package
 * answers through DocumentDetailsView, from loading and exporting to opening camera and picker.
 */
package app.documentdetails.presenter;

import android.content.Context;
import android.net.Uri;
import app.cache.model.Notebook;
import app.ui.base.MvpPresenter;

public interface DocumentDetailsPresenterContract<V extends DocumentDetailsView> extends MvpPresenter<V> {

    void loadDocument(int id);

    void savePdf(Notebook document);

    void onCameraRequested();

    void pickImage();

    void onDestroy();

    void onUriSelected(Uri uri);

    void onImageClicked(Notebook document, int position);

    void onActionSelected(Context context, Notebook document, int position);
}
