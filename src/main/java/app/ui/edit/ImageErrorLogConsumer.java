/*
 * Error callback for loadPageById. It hides progress and logs the throwable's message under the
 * EditPresenter tag, with no toast shown.
 */
package app.ui.edit;

import android.util.Log;

public class ImageErrorLogConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public ImageErrorLogConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        Log.d("EditPresenter", "Error in get image " + throwable.getMessage());
    }
}
