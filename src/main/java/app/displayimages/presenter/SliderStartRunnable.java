package app.displayimages.presenter;

import com.daimajia.slider.library.SliderLayout;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

/**
 * Moves the slider to the chosen page and sets the flip-page transition, as one posted step.
 */
public class SliderStartRunnable implements Runnable {

    public final DisplayImagesActivity activity;

    public SliderStartRunnable(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSlider.setCurrentPosition(activity.currentIndex, true);
        activity.mSlider.setPresetTransformer(SliderLayout.Transformer.FlipPage);
    }
}
