/*
 * Turns the id of the checked radio button into an index into the list of supported picture sizes.
 * It applies that size to the activity's camera, restarts the preview and stores the index in the
 * presenter.
 */
package app.camera.ui;

import android.hardware.Camera;
import android.util.Log;
import android.widget.RadioGroup;

import com.zendelin.gscanner.ui.camera.CameraActivity;

import java.util.List;

public class PictureSizeListener implements RadioGroup.OnCheckedChangeListener {
    public final CameraActivity activity;
    public final List sizes;


    public PictureSizeListener(CameraActivity activity, List sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Log.d("CameraActivity", "CheckedId : " + checkedId);
        // checkedId is used directly as a list index, so the buttons need ids 0 to size-1; with 3
        // sizes, id 2 picks the third entry and any id of 3 or more is ignored.
        if (checkedId < sizes.size()) {
            // The list is raw, so each entry is cast to Camera.Size.
            Camera.Size size = (Camera.Size) sizes.get(checkedId);
            Camera.Parameters parameter = CameraActivity.getCamera(activity).getParameters();
            parameter.setPictureSize(size.width, size.height);
            CameraActivity.getCamera(activity).setParameters(parameter);
            CameraActivity.getCamera(activity).startPreview();
            // The presenter stores the index, not the width and height, so that index has meaning
            // only against this same list.
            activity.presenter.setPictureSize(checkedId);
        }
    }
}
