/*
 * Turns the camera controls off through CameraActivity.setControlsEnabled when the animation
 * starts and back on when it ends.
 */
package app.camera.ui;

import android.animation.Animator;

import com.zendelin.gscanner.ui.camera.CameraActivity;

/**
 * Disables the camera controls while the settings panel slides open so no other action starts
 * mid-animation.
 */
public class SettingsOpenAnimatorListener implements Animator.AnimatorListener{
    public final CameraActivity activity;

    public SettingsOpenAnimatorListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        CameraActivity.setControlsEnabled(activity,false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CameraActivity.setControlsEnabled(activity,true);
    }

    /**
     * Nothing is done on cancel because Animator also calls onAnimationEnd after a cancel, and
     * that call turns the controls back on.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    /**
     * A repeat leaves the controls off until the final end.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
