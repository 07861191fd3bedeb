/*
 * Receives the file path of a picture taken in batch mode and passes it to showBatchImage as a
 * file Uri. A null path reports the default error.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

import app.scanner.FileUtils;

/**
 *  This is the image path after saving of image from camera in batch mode
 */
public class BatchImagePathConsumer implements io.reactivex.functions.Consumer<String> {

    public final CameraPresenter presenter;

    public BatchImagePathConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String path) {
        Log.d("CameraPresenter", "Image path " + path);
        // Hidden before the null check so that both outcomes unblock the screen.
        presenter.getView().hideProgress();
        if (path != null) {
            ((CameraView) presenter.getView()).showBatchImage(FileUtils.toFileUri(path));
        } else {
            presenter.getView().onError(R.string.msg_default_error);
        }
    }
}
