/*
 * Receives the file path of a picture taken in card mode, hides progress and passes the path to
 * showCardImage as a file Uri. A null path reports the default error instead.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

import app.scanner.FileUtils;

/**
 *  This is the image path after saving of image from camera in card mode.
 */
public class CardImagePathConsumer  implements io.reactivex.functions.Consumer<String> {

    public final CameraPresenter presenter;

    public CardImagePathConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String path) {
        Log.d("CameraPresenter", "Image path " + path);
        presenter.getView().hideProgress();
        if (path != null) {
            ((CameraView) presenter.getView()).showCardImage(FileUtils.toFileUri(path));
        } else {
            presenter.getView().onError(R.string.msg_default_error);
        }
    }
}
