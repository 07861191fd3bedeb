/*
 * Success callback for rotateLeft. It hides progress first, then shows the rotated bitmap only
 * when it is non-null, so a null result just ends progress.
 */
package app.ui.edit;

import android.graphics.Bitmap;

public class ShowLeftRotatedConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowLeftRotatedConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        presenter.getView().hideProgress();
        if (bitmap != null) {
            ((EditView) presenter.getView()).showLeftRotatedImage(bitmap);
        }
    }
}
