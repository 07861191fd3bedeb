package app.displayimages.presenter;

import com.daimajia.slider.library.SliderLayout;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

/**
 * Attaches the slider adapter and sets the flip-page transition, as one posted step.
 */
public class SliderStartRunnable implements Runnable {

    public final DisplayImagesActivity activity;

    public SliderStartRunnable(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The adapter goes in before the transformer is set, so the transition applies to pages
        // that are already bound.
        activity.mSlider.a(DisplayImagesActivity.getSliderAdapter(activity), true);
        activity.mSlider.setPresetTransformer(SliderLayout.b_2.FlipPage);
    }
}
