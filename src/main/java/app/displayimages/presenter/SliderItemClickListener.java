package app.displayimages.presenter;

import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

/**
 * Dialog callback that saves the page currently shown in the slider back into the open document.
 */
public class SliderItemClickListener implements c.a.a.l.j {
    public final DisplayImagesActivity activity;

    public SliderItemClickListener(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.l dialog, c.a.a.c_2 which) {
        // The page index comes from the slider position, so the slider and the document's page
        // list must stay in the same order.
        activity.presenter.updateImage(DisplayImagesActivity.getDocument(activity).getId(), DisplayImagesActivity.getDocument(activity).getPages().get(activity.mSlider.getCurrentPosition()));
    }
}
