/*
 * Handles a failed save of card-mode images into a new document: it hides the view's progress
 * indicator, shows the default error message and logs the cause under the CameraPresenter tag.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

public class CardNewDocumentErrorConsumer implements Consumer<Throwable> {
    public final CameraPresenter presenter;

    public CardNewDocumentErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
        // The view is already reset at this point, so a null throwable still shows the error; only
        // the log line is skipped.
        if (throwable != null) {
            Log.d("CameraPresenter", "Error on save Card mode with new Document " + throwable.getMessage());
        }
    }
}
