/*
 * Handles a failed append of pages to an existing document by logging the message when a throwable
 * is present, then hiding progress and showing the default error.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

/**
 *  This class handles error result after saving images to an existing document.
 */
public class AddBatchErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    public final CameraPresenter presenter;

    public AddBatchErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {

        if (throwable != null) {
            Log.d("CameraPresenter", "Error on addBatchImagesToExistingDocument: "+ throwable.getMessage());
        }
        // Progress is hidden even for a null throwable, which clears the window flag set by
        // showProgress.
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }
}
