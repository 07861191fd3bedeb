/*
 * Fills DocumentDetailsActivity's grid and banner fields and attaches a CameraClickListener to the
 * camera button. unbind undoes both and can run only once.
 */
package com.zendelin.gscanner.ui.documentdetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.documentdetails.presenter.CameraClickListener;

import com.bestapp.gscanner.R;

public class DocumentDetailsActivity_ViewBinding implements Unbinder {
    public DocumentDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the button again.
     */
    public View cameraButton;

    public DocumentDetailsActivity_ViewBinding(final DocumentDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'mImageRecyclerView'", RecyclerView.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerLayout'", LinearLayout.class);
        // The button is not stored on the activity; the quoted text names the handler method and
        // appears in the error thrown if the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_camera, "method 'OnCameraClicked'");
        cameraButton = view;
        // The listener is built with both this binding and the activity.
        view.setOnClickListener(new CameraClickListener(this, target));
    }

    @Override
    public void unbind() {
        DocumentDetailsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageRecyclerView = null;
        target.mBannerLayout = null;

        // Clearing the listener drops the button's hold on an object that was built with the
        // activity.
        cameraButton.setOnClickListener(null);
        cameraButton = null;
    }
}
