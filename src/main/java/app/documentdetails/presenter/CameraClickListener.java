/*
 * Debounced listener for the camera button, made with the screen's view binding. A click that gets
 * past the debouncing calls the activity's OnCameraClicked.
 */
package app.documentdetails.presenter;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity_ViewBinding;

public class CameraClickListener extends DebouncingOnClickListener {

    public final DocumentDetailsActivity_ViewBinding binding;
    public final DocumentDetailsActivity activity;

    public CameraClickListener(DocumentDetailsActivity_ViewBinding binding, DocumentDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butterknife calls doClick only when no other debounced click was already handled before its
     * posted re-enable ran.
     */
    @Override
    public void doClick(View view) {
        activity.OnCameraClicked();
    }
}
