/*
 * Handles a failed save of a new document without a folder. The message is logged only when a
 * throwable is given, but progress is always hidden and the default error is shown.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

/**
 * This class handles the error when saving pictures to a new document
 */
public class SaveDocumentErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    public final CameraPresenter presenter;

    public SaveDocumentErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {

        if (throwable != null) {
            Log.d("CameraPresenter", "Error on saveNewDocument : " + throwable.getMessage());
        }
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }

}
