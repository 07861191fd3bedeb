/*
 * Links EditActivity to its inflated layout. The constructor looks up each view by id and stores
 * the nine typed views into the activity's fields. It also gives each of the five effect
 * containers a click listener that knows both this binding and the activity. The containers are
 * kept here so unbind can detach those listeners later. Unbind clears the activity's view fields
 * and this object's references, and works only once.
 */
package com.zendelin.gscanner.ui.edit_document;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.edit.BwEffectClickListener;
import app.ui.edit.GrayEffectClickListener;
import app.ui.edit.LightenEffectClickListener;
import app.ui.edit.MagicEffectClickListener;
import app.ui.edit.OriginalEffectClickListener;

import com.bestapp.gscanner.R;

public class EditActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public EditActivity target;
    public View originalEffectView;
    public View grayEffectView;
    public View lightenEffectView;
    public View magicEffectView;
    public View bwEffectView;

    public EditActivity_ViewBinding(EditActivity target, View view) {
        this.target = target;
        // Each lookup requires the view to exist; the text argument names the field or method that
        // needs it, for the failure message.
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabs_edit_document, "field 'mTabLayout'", TabLayout.class);
        target.mDocumentImage = Utils.findRequiredViewAsType(view, R.id.image_document, "field 'mDocumentImage'", QuadrilateralSelectionImageView.class);
        target.mCroppedImageView = Utils.findRequiredViewAsType(view, R.id.image_cropped, "field 'mCroppedImageView'", ImageView.class);
        target.mLayoutEffect = Utils.findRequiredViewAsType(view, R.id.layout_effects, "field 'mLayoutEffect'", HorizontalScrollView.class);
        target.mOriginalImageView = Utils.findRequiredViewAsType(view, R.id.image_original, "field 'mOriginalImageView'", ImageView.class);
        target.mLightenImageView = Utils.findRequiredViewAsType(view, R.id.image_lighten, "field 'mLightenImageView'", ImageView.class);
        target.mGrayImageView = Utils.findRequiredViewAsType(view, R.id.image_gray, "field 'mGrayImageView'", ImageView.class);
        target.mBwImageView = Utils.findRequiredViewAsType(view, R.id.image_bw, "field 'mBwImageView'", ImageView.class);
        target.mMagicImageView = Utils.findRequiredViewAsType(view, R.id.image_magic, "field 'mMagicImageView'", ImageView.class);
        // Each effect container is kept after its lookup so its listener can be removed in unbind.
        this.originalEffectView = Utils.findRequiredView(view, R.id.relative_original_effect, "method 'onOriginalEffectClicked'");
        this.originalEffectView.setOnClickListener(new OriginalEffectClickListener(this, target));
        this.grayEffectView = Utils.findRequiredView(view, R.id.relative_gray_effect, "method 'onGrayEffectClicked'");
        this.grayEffectView.setOnClickListener(new GrayEffectClickListener(this, target));
        this.lightenEffectView = Utils.findRequiredView(view, R.id.relative_lighten_effect, "method 'onLightenEffectClicked'");
        this.lightenEffectView.setOnClickListener(new LightenEffectClickListener(this, target));
        this.magicEffectView = Utils.findRequiredView(view, R.id.relative_magic_effect, "method 'onMagicEffectClicked'");
        this.magicEffectView.setOnClickListener(new MagicEffectClickListener(this, target));
        this.bwEffectView = Utils.findRequiredView(view, R.id.relative_bw_effect, "method 'onBwEffectClicked'");
        this.bwEffectView.setOnClickListener(new BwEffectClickListener(this, target));
    }

    @Override
    public void unbind() {
        EditActivity target = this.target;
        // A second call to unbind fails here instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first, so even if a later step fails, this binding
        // counts as cleared.
        this.target = null;
        target.mTabLayout = null;
        target.mDocumentImage = null;
        target.mCroppedImageView = null;
        target.mLayoutEffect = null;
        target.mOriginalImageView = null;
        target.mLightenImageView = null;
        target.mGrayImageView = null;
        target.mBwImageView = null;
        target.mMagicImageView = null;
        // Removing each listener drops the container's link back to the activity before the
        // container reference itself is cleared.
        this.originalEffectView.setOnClickListener(null);
        this.originalEffectView = null;
        this.grayEffectView.setOnClickListener(null);
        this.grayEffectView = null;
        this.lightenEffectView.setOnClickListener(null);
        this.lightenEffectView = null;
        this.magicEffectView.setOnClickListener(null);
        this.magicEffectView = null;
        this.bwEffectView.setOnClickListener(null);
        this.bwEffectView = null;
    }
}
