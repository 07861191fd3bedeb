/*
 * Handles a failed save of a new document into a folder, the counterpart of
 * SaveToFolderSuccessConsumer. It logs when a throwable is given, then hides progress and reports the
 * default error to the view.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

/**
 * This class handles the error when saving pictures to a new document
 */
public class SaveToFolderErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {


    public final CameraPresenter presenter;

    public SaveToFolderErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {

        if (throwable != null) {
            Log.d("CameraPresenter", "Error on save batch images to new document : "+ throwable.getMessage());
        }
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }
}
