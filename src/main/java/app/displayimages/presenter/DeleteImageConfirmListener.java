package app.displayimages.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

/**
 * Dialog callback that deletes the page currently shown in the slider from the open document.
 */
public class DeleteImageConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final DisplayImagesActivity activity;

    public DeleteImageConfirmListener(DisplayImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The page index comes from the slider position, so the slider and the document's page
        // list must stay in the same order.
        activity.presenter.deleteImage(activity.document.getId(), activity.document.getPages().get(activity.mSlider.getCurrentPosition()));
    }
}
