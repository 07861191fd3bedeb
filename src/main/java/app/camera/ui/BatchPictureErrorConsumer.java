/*
 * Handles a failed write of a batch-mode picture. It hides progress and shows the default error
 * before logging, and it reads the throwable's message without a null check.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

/**
 * This class handles error saving image from camera in batch mode
 */
public class BatchPictureErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    public final CameraPresenter presenter;

    public BatchPictureErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
        Log.d("CameraPresenter", "Error in save camera image : " + throwable.getMessage());
    }
}
