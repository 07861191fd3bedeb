package app.ui.edit;

import com.bestapp.gscanner.R;

/**
 * Error callback for the gray-effect path: hides progress first, then the generic toast, discarding
 * the throwable's details.
 */
public class GrayErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public GrayErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().showToast(R.string.msg_default_error);
    }
}
