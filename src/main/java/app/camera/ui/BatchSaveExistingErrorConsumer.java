/*
 * Handles a failed save of batch pages into an existing document: it logs the cause under the
 * CameraPresenter tag, then hides the view's progress indicator and shows the default error
 * message.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

public class BatchSaveExistingErrorConsumer implements Consumer<Throwable> {
    public final CameraPresenter presenter;

    public BatchSaveExistingErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // With a null throwable only the log is skipped, and the view is still reset below.
        if (throwable != null) {
            Log.d("CameraPresenter", "Error on save batch images to existing document  " + throwable.getMessage());
        }
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }
}
