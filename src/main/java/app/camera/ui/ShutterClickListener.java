/*
 * Starts a capture when the shutter is tapped, passing the activity as the third takePicture
 * callback, the one that receives the JPEG data.
 */
package app.camera.ui;

import com.zendelin.gscanner.ui.camera.CameraActivity;

/**
 * This is the click handler for the capture button to start taking photo.
 */
public class ShutterClickListener implements android.view.View.OnClickListener {

    public final CameraActivity cameraActivity;

    public ShutterClickListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onClick(android.view.View v) {

        CameraActivity.getCamera(cameraActivity)
                .takePicture(null, null, cameraActivity);
        // Disabled right after the call, so further taps cannot start a second capture while this
        // one runs.
        cameraActivity.captureButton.setEnabled(false);
    }
}
