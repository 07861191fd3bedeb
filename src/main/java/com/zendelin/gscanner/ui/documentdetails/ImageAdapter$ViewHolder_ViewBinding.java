/*
 * Fills the holder's thumbnail and page-number views from its item view and sets them back to null
 * on unbind.
 */
package com.zendelin.gscanner.ui.documentdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bestapp.gscanner.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageAdapter.ViewHolder target;

    public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both views are required; a missing or wrongly typed view throws, and the quoted text
        // names the field in the error.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mNummberTextView = Utils.findRequiredViewAsType(source, R.id.text_image_number, "field 'mNummberTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mNummberTextView = null;
    }
}
