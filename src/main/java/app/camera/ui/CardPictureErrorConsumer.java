package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Error handler for writing a card picture: hides progress, shows the default error and logs the
 * cause.
 */
public class CardPictureErrorConsumer implements Consumer<Throwable> {
    public final CameraPresenter presenter;

    public CardPictureErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
        // Logged after the view is updated; a null throwable would throw here.
        Log.d("CameraPresenter", "Error in save camera image : " + throwable.getMessage());
    }
}
