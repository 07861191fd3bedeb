/*
 * Page-selection handler for the camera screen. It passes every page except page 0 to
 * BaseDialogHandler, so selecting the first page does nothing here.
 */
package app.camera.ui;

import android.app.Activity;

import app.ui.edit.BaseDialogHandler;

import com.zendelin.gscanner.ui.camera.CameraActivity;

/**
 * Dialog handler of the camera screen that ignores page 0.
 */
public class CameraNavigationBar extends BaseDialogHandler {

    public final CameraActivity cameraActivity;

    public CameraNavigationBar(CameraActivity cameraActivity, Activity activity) {

        super(activity);
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onPageSelected(int page) {

        if (page != 0) {
            super.onPageSelected(page);
        }
    }

}
