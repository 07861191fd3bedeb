package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback for the magic-effect path: shows the bitmap as the lighten image, then hides
 * progress.
 */
public class ShowMirroredBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowMirroredBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showBwImage(bitmap);
        ((EditView) presenter.getView()).hideProgress();
    }
}
