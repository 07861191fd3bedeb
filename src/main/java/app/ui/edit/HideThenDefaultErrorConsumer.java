/*
 * Error callback shared by loadContent's notebook and folder loads and by applyLightenEffect. It
 * hides progress, then shows the generic error toast.
 */
package app.ui.edit;

import com.bestapp.gscanner.R;

public class HideThenDefaultErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public HideThenDefaultErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().showToast(R.string.msg_default_error);
    }
}
