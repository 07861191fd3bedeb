package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback for the preview path: shows the bitmap as the original image, then hides
 * progress.
 */
public class ShowCroppedBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowCroppedBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showGrayImage(bitmap);
        ((EditView) presenter.getView()).hideProgress();
    }
}
