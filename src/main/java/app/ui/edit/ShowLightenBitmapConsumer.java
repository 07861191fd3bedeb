package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback: shows the bitmap as the lighten image first, then hides progress so the spinner
 * ends after display.
 */
public class ShowLightenBitmapConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public ShowLightenBitmapConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showLightenImage(bitmap);
        presenter.getView().hideProgress();
    }
}
