package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback that passes the emitted bitmap to the view's rotated-image display; it does not
 * hide progress.
 */
public class ShowBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showGrayThumbnail(bitmap);
    }
}
