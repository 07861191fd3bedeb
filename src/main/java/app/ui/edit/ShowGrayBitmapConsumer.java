package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback for the gray-effect path: shows the bitmap as the gray image, then hides
 * progress.
 */
public class ShowGrayBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowGrayBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showGrayImage(bitmap);
        presenter.getView().hideProgress();
    }
}
