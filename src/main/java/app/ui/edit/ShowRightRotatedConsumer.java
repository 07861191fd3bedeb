package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback for the 90 degree rotation: shows the rotated bitmap, then hides
 * progress.
 */
public class ShowRightRotatedConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowRightRotatedConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showRightRotatedImage(bitmap);
        presenter.getView().hideProgress();
    }
}
