/*
 * Applies the flash option picked in a RadioGroup to the activity's camera, sets the flash button
 * icon to match and records the choice in the presenter as a numeric code. Each case changes the
 * Camera.Parameters read from the camera and writes them back with setParameters, and the preview
 * is then restarted. None of this runs unless the activity has a camera and CameraUtils reports
 * flash support.
 */
package app.camera.ui;

import android.hardware.Camera;
import android.widget.RadioGroup;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.ui.camera.CameraActivity;

import app.scanner.CameraUtils;

public class FlashModeListener implements RadioGroup.OnCheckedChangeListener {
    public final CameraActivity activity;

    public FlashModeListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        // If there is no camera or no flash, the selection is ignored and the presenter keeps its
        // previous flash code.
        if (CameraActivity.getCamera(activity) != null && CameraUtils.hasFlash(activity)) {
            // These changes take effect only once setParameters is called in the matching case.
            Camera.Parameters parameter = CameraActivity.getCamera(activity).getParameters();
            // flash mode codes kept by the presenter: 0 = auto, 1 = on, 2 = off, 3 = torch
            switch (selectedId) {
                case R.id.radio_flash_off:
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    activity.mFlashButton.setImageResource(R.drawable.ic_flash_off);
                    CameraActivity.getCamera(activity).setParameters(parameter);
                    activity.presenter.setFlashMode(2);
                    break;
                case R.id.radio_flash_auto:
                    activity.mFlashButton.setImageResource(R.drawable.ic_flash_auto);
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    CameraActivity.getCamera(activity).setParameters(parameter);
                    activity.presenter.setFlashMode(0);
                    break;
                case R.id.radio_flash_on:
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    activity.mFlashButton.setImageResource(R.drawable.ic_flash_on);
                    CameraActivity.getCamera(activity).setParameters(parameter);
                    activity.presenter.setFlashMode(1);
                    break;
                case R.id.radio_flash_torch:
                    parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    // Torch uses the same icon as "on", so the button looks the same for both
                    // modes.
                    activity.mFlashButton.setImageResource(R.drawable.ic_flash_on);
                    CameraActivity.getCamera(activity).setParameters(parameter);
                    activity.presenter.setFlashMode(3);
                    break;
            }
            // Preview restarts even when selectedId matches no case, in which case no parameters
            // were changed.
            CameraActivity.getCamera(activity).startPreview();
        }
    }
}
