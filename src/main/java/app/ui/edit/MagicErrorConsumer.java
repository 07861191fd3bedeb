package app.ui.edit;

import com.bestapp.gscanner.R;

/**
 * Error callback matching the magic-effect path: hides progress, then shows the generic error toast;
 * throwable details are dropped.
 */
public class MagicErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public MagicErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().showToast(R.string.msg_default_error);
    }
}
