/*
 * Error callback for the black-white thumbnail in makeEffectThumbnails. It only shows the generic
 * error toast, because that call never showed progress.
 */
package app.ui.edit;

import com.bestapp.gscanner.R;

public class BwThumbnailErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public BwThumbnailErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().showToast(R.string.msg_default_error);
    }
}
