package app.displayimages.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

/**
 * Dialog callback that saves the page currently shown in the slider back into the open document.
 */
public class SliderItemClickListener implements MaterialDialog.SingleButtonCallback {
    public final DisplayImagesActivity activity;

    public SliderItemClickListener(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The page index comes from the slider position, so the slider and the document's page
        // list must stay in the same order.
        activity.presenter.updateImage(activity.document.getId(), activity.document.getPages().get(activity.mSlider.getCurrentPosition()));
    }
}
