/*
 * Forwards a click to EditActivity.onLightenEffectClicked; the butterknife base class runs doClick
 * and drops repeat clicks that arrive before it re-enables, so a burst of taps applies the effect
 * once.
 */
package app.ui.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zendelin.gscanner.ui.edit_document.EditActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity_ViewBinding;

public class LightenEffectClickListener extends DebouncingOnClickListener {
  public final EditActivity_ViewBinding viewBinding;
  public final EditActivity activity;

  public LightenEffectClickListener(EditActivity_ViewBinding viewBinding,
      EditActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onLightenEffectClicked();
  }
}
