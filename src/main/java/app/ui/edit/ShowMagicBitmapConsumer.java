package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback: shows the bitmap as the magic image, then hides progress that the caller
 * started.
 */
public class ShowMagicBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowMagicBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showMagicImage(bitmap);
        presenter.getView().hideProgress();
    }
}
