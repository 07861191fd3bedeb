/*
 * Connects MainActivity's annotated fields to views found inside source and routes camera button
 * clicks to a listener holding this binding and the activity; unbind reverses every assignment.
 */
package com.zendelin.gscanner.ui.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.main.CameraButtonClickListener;

import com.bestapp.gscanner.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View cameraButtonView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup by id fails with the quoted field name in its message when the view is missing
    // or of the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'mToolbar'", Toolbar.class);
    target.mFoldersRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_folders, "field 'mFoldersRecycler'", RecyclerView.class);
    target.mDocumentsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_documents, "field 'mDocumentsRecycler'", RecyclerView.class);
    target.mEmptyResultsImageView = Utils.findRequiredViewAsType(source, R.id.image_empty_results, "field 'mEmptyResultsImageView'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerLayout'", LinearLayout.class);
    // One lookup serves both fabCamera and the click listener; the raw view is kept so unbind can
    // detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'fabCamera' and method 'onCameraButtonClicked'");
    target.fabCamera = Utils.castView(view, R.id.btn_camera, "field 'fabCamera'", FloatingActionButton.class);
    cameraButtonView = view;
    view.setOnClickListener(new CameraButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFoldersRecycler = null;
    target.mDocumentsRecycler = null;
    target.mEmptyResultsImageView = null;
    target.mBannerLayout = null;
    target.fabCamera = null;

    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
  }
}
