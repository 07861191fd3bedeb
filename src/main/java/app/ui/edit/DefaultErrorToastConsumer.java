/*
 * Error callback for the gray thumbnail in makeEffectThumbnails. It shows the generic error toast
 * without hiding progress, which that call never shows.
 */
package app.ui.edit;

import com.bestapp.gscanner.R;

public class DefaultErrorToastConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public DefaultErrorToastConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().showToast(R.string.msg_default_error);
    }
}
