/*
 * Screen-side calls that the camera handlers and presenter make: the opened camera with stored
 * flash mode and picture size, file Uris of captured pictures, a saved document's id, and the display
 * toggles that the click handlers forward to.
 */
package app.camera.ui;

import android.hardware.Camera;
import android.net.Uri;

import app.ui.base.MvpView;

/**
 *  This class represents methods that will implemented for the Camera UI.
 */

public interface CameraView extends MvpView {

    void onCameraReady(Camera camera, int flashMode, int pictureSize);

    void showPreviewImage(Uri filePath);

    void showCardImage(Uri filePath);

    void showBatchImage(Uri filePath);

    void showSavedDocumentId(int docId);

    void showPictureSizes(int pictureSize);

    void showFlashModes(int flashMode);

    void showDocumentMode();

    void showBatchMode();

    void showSingleMode();

    void toggleGrid();

    void toggleSettings();

    void showCardMode();

}
