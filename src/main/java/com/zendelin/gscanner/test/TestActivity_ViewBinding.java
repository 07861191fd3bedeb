/*
 * Binds TestActivity's views. The constructor finds the required image view, stores it in mImage
 * and wires a click listener. unbind clears both the field and the listener.
 */
package com.zendelin.gscanner.test;

import android.view.View;
import android.widget.ImageView;

import app.scanner.detect.TestActivityClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bestapp.gscanner.R;

public class TestActivity_ViewBinding implements Unbinder {
  public TestActivity target;

  public View viewImage;

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onImageClicked'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new TestActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
