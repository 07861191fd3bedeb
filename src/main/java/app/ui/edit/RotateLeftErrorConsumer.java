/*
 * Error callback for rotateLeft. It logs the message, then hides the progress rotateLeft showed,
 * so that method's isProgressShowing guard lets the next request through.
 */
package app.ui.edit;

import android.util.Log;

public class RotateLeftErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public RotateLeftErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("EditPresenter", "Error on rotate image Left " + throwable.getMessage());
        presenter.getView().hideProgress();
    }
}
