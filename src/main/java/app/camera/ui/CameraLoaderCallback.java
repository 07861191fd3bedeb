/*
 * OpenCV loader callback of the camera screen. It passes every status except 0 (success) to
 * BaseDialogHandler, so a successful load does nothing here.
 */
package app.camera.ui;

import android.app.Activity;

import app.ui.edit.BaseDialogHandler;

import com.zendelin.gscanner.ui.camera.CameraActivity;

/**
 * Dialog handler of the camera screen that ignores status 0.
 */
public class CameraLoaderCallback extends BaseDialogHandler {

    public final CameraActivity cameraActivity;

    public CameraLoaderCallback(CameraActivity cameraActivity, Activity activity) {

        super(activity);
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onManagerConnected(int status) {

        if (status != SUCCESS) {
            super.onManagerConnected(status);
        }
    }

}
