package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback that hands the emitted bitmap to the view's magic-image display, without
 * touching progress.
 */
public class ShowFilteredBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowFilteredBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showBwThumbnail(bitmap);
    }
}
