/*
 * Forwards a click to EditActivity.onOriginalEffectClicked; the butterknife base class runs
 * doClick and drops repeat clicks that arrive before it re-enables, so a burst of taps acts only
 * once.
 */
package app.ui.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zendelin.gscanner.ui.edit_document.EditActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity_ViewBinding;

public class OriginalEffectClickListener extends DebouncingOnClickListener {
  public final EditActivity_ViewBinding viewBinding;
  public final EditActivity activity;

  public OriginalEffectClickListener(EditActivity_ViewBinding viewBinding,
      EditActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onOriginalEffectClicked();
  }
}
