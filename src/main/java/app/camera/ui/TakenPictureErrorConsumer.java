/*
 * Handles a failed write of a single captured picture by hiding progress, showing the default
 * error and then logging the message, which assumes a non-null throwable.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

/**
 *  Handles error when taking picture
 */
public class TakenPictureErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    public final CameraPresenter presenter;

    public TakenPictureErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
        Log.d("CameraPresenter", "Error in save camera image : " + throwable.getMessage());
    }
}
