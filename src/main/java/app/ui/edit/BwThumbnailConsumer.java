package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback that hands the emitted bitmap to the view's bw-thumbnail display, without
 * touching progress.
 */
public class BwThumbnailConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public BwThumbnailConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showBwThumbnail(bitmap);
    }
}
