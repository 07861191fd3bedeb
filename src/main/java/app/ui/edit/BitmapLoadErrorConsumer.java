/*
 * Error callback for the image load in EditPresenter.loadImage. It logs the throwable's message
 * under the EditPresenter tag and hides progress, but shows no toast.
 */
package app.ui.edit;

import android.util.Log;

public class BitmapLoadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public BitmapLoadErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("EditPresenter", "Error in getting points " + throwable.getMessage());
        presenter.getView().hideProgress();
    }
}
