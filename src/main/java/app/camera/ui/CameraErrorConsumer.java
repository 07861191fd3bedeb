/*
 * Handles a failure to open the camera by logging its cause and message; the view is not told and
 * progress is not changed.
 */
package app.camera.ui;

import android.util.Log;

/**
 * This is the error handler when the camera is ready for use.
 */
public class CameraErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    public final CameraPresenter presenter;

    public CameraErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Throwable throwable) {
        Log.d("CameraPresenter", "Error on get the camera: " + throwable.getCause() + " - " + throwable.getMessage());

    }
}
