/*
 * Receives the opened camera and hands it to the view with the zoom and flash mode read from the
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
          int flashMode = presenter.getDataManager().getCameraResolution();
          int zoom = presenter.getDataManager().getCameraFlashMode();

            camera.getParameters();

            ((CameraView) presenter.getView()).onCameraReady(camera, zoom, flashMode);
        } else {
            // A null camera is only logged; the view is not told.
            Log.d("CameraPresenter", "Camera Is null ");
        }
    }
}
