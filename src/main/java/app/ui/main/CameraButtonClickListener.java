/*
 * Forwards a click to MainActivity.onCameraButtonClicked; the butterknife base class runs doClick
 * and drops repeat clicks that arrive before it re-enables, so a burst of taps starts the camera
 * once.
 */
package app.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zendelin.gscanner.ui.main.MainActivity;
import com.zendelin.gscanner.ui.main.MainActivity_ViewBinding;

public class CameraButtonClickListener extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding viewBinding;
  public final MainActivity activity;

  public CameraButtonClickListener(MainActivity_ViewBinding viewBinding,
      MainActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onCameraButtonClicked();
  }
}
