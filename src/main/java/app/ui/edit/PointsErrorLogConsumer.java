package app.ui.edit;

import android.util.Log;

/**
 * Error callback that only logs the message and hides progress; the user gets no toast or dialog.
 */
public class PointsErrorLogConsumer implements e.a.d.d_2<Throwable> {
    public final EditPresenter presenter;

    public PointsErrorLogConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("EditPresenter", "Error in getting points " + throwable.getMessage());
        ((EditView) presenter.getView()).hideProgress();
    }
}
