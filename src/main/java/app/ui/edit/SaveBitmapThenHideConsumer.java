package app.ui.edit;

import android.graphics.Bitmap;

/**
 * Success callback: shows the bitmap as the crop preview first, then hides progress so the spinner
 * ends after display.
 */
public class SaveBitmapThenHideConsumer implements io.reactivex.functions.Consumer<Bitmap> {
    public final EditPresenter presenter;

    public SaveBitmapThenHideConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((EditView) presenter.getView()).showLightenImage(bitmap);
        ((EditView) presenter.getView()).hideProgress();
    }
}
