/*
 * Sends a tap on the single-mode control to CameraActivity.onSingleModeClicked, after the
 * debouncing base class has filtered out rapid repeat taps.
 */
package app.camera.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.camera.CameraActivity_ViewBinding;

public class SingleModeClickListener extends DebouncingOnClickListener{

    public final CameraActivity_ViewBinding binding;
    public final CameraActivity activity;
    /**
     * Both references are stored unchecked; only the activity is called when a tap arrives.
     */
    public SingleModeClickListener(CameraActivity_ViewBinding binding,CameraActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSingleModeClicked();
    }
}
