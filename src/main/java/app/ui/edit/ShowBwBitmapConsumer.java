package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback for the bw-effect path: shows the bitmap as the bw image, then hides
 * progress.
 */
public class ShowBwBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowBwBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showBwImage(bitmap);
        presenter.getView().hideProgress();
    }
}
