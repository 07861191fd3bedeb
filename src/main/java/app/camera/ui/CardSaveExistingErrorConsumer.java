/*
 * Handles a failed save of card images into an existing document: it logs the cause under the
 * CameraPresenter tag, then hides the progress indicator and shows the default error message.
 */
package app.camera.ui;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

public class CardSaveExistingErrorConsumer implements Consumer<Throwable> {
    public final CameraPresenter presenter;

    public CardSaveExistingErrorConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // The view reset below runs whether or not a throwable is given.
        if (throwable != null) {
            Log.d("CameraPresenter", "Error on save Card images to existing document  " + throwable.getMessage());
        }
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }
}
