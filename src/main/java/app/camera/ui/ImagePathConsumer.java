/*
 * Receives the file path of a single captured picture and asks the view to preview it as a file
 * Uri. A null path reports the default error instead.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

import app.scanner.FileUtils;

/**
 * This class handles the Uri of the picture taken using the camera
 */

public class ImagePathConsumer implements io.reactivex.functions.Consumer<String> {

    public final CameraPresenter presenter;

    public ImagePathConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String path) {
        // The path is logged before the null check, so a null path also appears in the log.
        Log.d("CameraPresenter", "Image path " + path);
        if (path != null) {
            ((CameraView) presenter.getView()).showPreviewImage(FileUtils.toFileUri(path));
        } else {
            presenter.getView().onError(R.string.msg_default_error);
        }
    }
}
