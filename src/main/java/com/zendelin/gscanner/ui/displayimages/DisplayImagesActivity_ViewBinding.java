/*
 * Fills DisplayImagesActivity's slider and banner fields from the inflated layout and sets them
 * back to null on unbind.
 */
package com.zendelin.gscanner.ui.displayimages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bestapp.gscanner.R;
import com.daimajia.slider.library.SliderLayout;

public class DisplayImagesActivity_ViewBinding implements Unbinder {
    public DisplayImagesActivity target;

    public DisplayImagesActivity_ViewBinding(DisplayImagesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider_images, "field 'mSlider'", SliderLayout.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DisplayImagesActivity target = this.target;
        // unbind works once only; a second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlider = null;
        target.mBannerLayout = null;
    }
}
