/*
 * Receives the opened camera and hands it to the view with the flash mode and picture size from the
 * Store, so the preview starts with the stored settings.
 */
package app.camera.ui;

import android.hardware.Camera;
import android.util.Log;

/**
 * This is the success handler when the camera is ready for use.
 */
public class CameraOpenConsumer implements io.reactivex.functions.Consumer<Camera> {

    public final CameraPresenter presenter;

    public CameraOpenConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Camera camera) {
        if (camera != null) {
          int pictureSize = presenter.getDataManager().getCameraResolution();
          int flashMode = presenter.getDataManager().getCameraFlashMode();

            camera.getParameters();

            ((CameraView) presenter.getView()).onCameraReady(camera, flashMode, pictureSize);
        } else {
            // A null camera is only logged; the view is not told.
            Log.d("CameraPresenter", "Camera Is null ");
        }
    }
}
