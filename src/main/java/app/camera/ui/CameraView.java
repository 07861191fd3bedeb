/*
 * Screen-side calls that the camera handlers and presenter make: the opened camera with stored
 * zoom and flash mode, file Uris of captured pictures, the id of a saved document, and the display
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

    void onCameraReady(Camera camera, int zoom, int flashMode);

    void showPreviewImage(Uri filePath);

    void showCardImage(Uri filePath);

    void showBatchImage(Uri filePath);

    void showSavedDocumentId(int docId);

    void showFlashMode(int flashMode);

    void showZoom(int zoom);

    void showGrid();

    void showCardMode();

    void showSettings();

    void showCrop();

    void showFlashOptions();

    void showCameraSwitch();

}
