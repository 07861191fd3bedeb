package app.ui.edit;

import com.bestapp.gscanner.R;

/**
 * Error callback for the bw-effect path: hides progress, then shows the generic error toast;
 * the throwable is unused.
 */
public class BwErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public BwErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().showToast(R.string.msg_default_error);
    }
}
