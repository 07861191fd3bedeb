/*
 * Binds CameraActivity's views. The constructor finds every annotated view in the source hierarchy
 * and assigns it to the matching activity field. Each clickable view gets a listener built from
 * this binder and the activity, and is also kept in a field here so unbind can detach that
 * listener later. unbind reverses all of this and may run only once.
 */
package com.zendelin.gscanner.ui.camera;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.camera.ui.BatchDoneClickListener;
import app.camera.ui.BatchModeClickListener;
import app.camera.ui.FlashClickListener;
import app.camera.ui.GalleryClickListener;
import app.camera.ui.GridClickListener;
import app.camera.ui.ResolutionClickListener;
import app.camera.ui.SettingsClickListener;
import app.camera.ui.SingleModeClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bestapp.gscanner.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  public CameraActivity target;

  /**
   * The viewX fields hold only the views that got click listeners, kept so unbind can clear them.
   */
  public View viewGrid;

  public View viewResolution;

  public View viewFlash;

  public View viewBatchMode;

  public View viewSingleMode;

  public View viewOpenGallery;

  public View viewDone;

  public View viewCameraSettings;

  /**
   * findRequiredView and findRequiredViewAsType fail when the layout lacks the id, and the
   * description string names the field or method in that error. castView checks the view's type
   * before assignment.
   */
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.mSettingsLayout = Utils.findRequiredViewAsType(source, R.id.layout_settings, "field 'mSettingsLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_grid, "field 'mGridButton' and method 'onGridClicked'");
    target.mGridButton = Utils.castView(view, R.id.btn_grid, "field 'mGridButton'", ImageButton.class);
    viewGrid = view;
    view.setOnClickListener(new GridClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_resolution, "field 'mResolutionsButton' and method 'onResolutionClicked'");
    target.mResolutionsButton = Utils.castView(view, R.id.btn_resolution, "field 'mResolutionsButton'", ImageButton.class);
    viewResolution = view;
    view.setOnClickListener(new ResolutionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_flash, "field 'mFlashButton' and method 'onFlashClicked'");
    target.mFlashButton = Utils.castView(view, R.id.btn_flash, "field 'mFlashButton'", ImageButton.class);
    viewFlash = view;
    view.setOnClickListener(new FlashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_batch_mode, "field 'mBatchModeImageButton' and method 'onBatchModeClicked'");
    target.mBatchModeImageButton = Utils.castView(view, R.id.btn_batch_mode, "field 'mBatchModeImageButton'", ImageButton.class);
    viewBatchMode = view;
    view.setOnClickListener(new BatchModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_singleMode, "field 'mSingleModeImageButton' and method 'onSingleModeClicked'");
    target.mSingleModeImageButton = Utils.castView(view, R.id.btn_singleMode, "field 'mSingleModeImageButton'", ImageButton.class);
    viewSingleMode = view;
    view.setOnClickListener(new SingleModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_open_gallery, "field 'mGalleryImageButton' and method 'openGalleryClicked'");
    target.mGalleryImageButton = Utils.castView(view, R.id.btn_open_gallery, "field 'mGalleryImageButton'", ImageButton.class);
    viewOpenGallery = view;
    view.setOnClickListener(new GalleryClickListener(this, target));
    target.mCameraPreviewLayout = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'mCameraPreviewLayout'", FrameLayout.class);
    target.mMainCameraLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'mMainCameraLayout'", RelativeLayout.class);
    target.mBatchImageView = Utils.findRequiredViewAsType(source, R.id.image_batch, "field 'mBatchImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_done, "field 'mDoneImageView' and method 'onBatchButtonDoneClicked'");
    target.mDoneImageView = Utils.castView(view, R.id.image_done, "field 'mDoneImageView'", ImageView.class);
    viewDone = view;
    view.setOnClickListener(new BatchDoneClickListener(this, target));
    target.mBatchCountTextView = Utils.findRequiredViewAsType(source, R.id.text_batch_count, "field 'mBatchCountTextView'", TextView.class);
    target.mCardTextView = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'mCardTextView'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'mTabLayout'", TabLayout.class);
    // The settings button has a click handler but no activity field, so only its view is stored.
    view = Utils.findRequiredView(source, R.id.btn_camera_settings, "method 'onSettingsClick'");
    viewCameraSettings = view;
    view.setOnClickListener(new SettingsClickListener(this, target));
  }

  /**
   * Clears target first, so a repeated call throws, then nulls every bound field and removes each
   * click listener.
   */
  @Override
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsLayout = null;
    target.mGridButton = null;
    target.mResolutionsButton = null;
    target.mFlashButton = null;
    target.mBatchModeImageButton = null;
    target.mSingleModeImageButton = null;
    target.mGalleryImageButton = null;
    target.mCameraPreviewLayout = null;
    target.mMainCameraLayout = null;
    target.mBatchImageView = null;
    target.mDoneImageView = null;
    target.mBatchCountTextView = null;
    target.mCardTextView = null;
    target.mTabLayout = null;

    // The stored views are used here because the matching activity fields were already nulled
    // above.
    viewGrid.setOnClickListener(null);
    viewGrid = null;
    viewResolution.setOnClickListener(null);
    viewResolution = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewBatchMode.setOnClickListener(null);
    viewBatchMode = null;
    viewSingleMode.setOnClickListener(null);
    viewSingleMode = null;
    viewOpenGallery.setOnClickListener(null);
    viewOpenGallery = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewCameraSettings.setOnClickListener(null);
    viewCameraSettings = null;
  }
}
