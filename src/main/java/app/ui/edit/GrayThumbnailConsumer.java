package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback that passes the emitted bitmap to the view's gray-thumbnail display; it does not
 * hide progress.
 */
public class GrayThumbnailConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public GrayThumbnailConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showGrayThumbnail(bitmap);
    }
}
