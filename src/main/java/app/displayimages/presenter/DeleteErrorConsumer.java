package app.displayimages.presenter;

import android.util.Log;
import com.bestapp.gscanner.R;
import io.reactivex.functions.Consumer;

/**
 * Delete failure: logs the message, clears the progress indicator and shows the default error.
 */
public class DeleteErrorConsumer implements Consumer<Throwable> {
    public final DisplayImagesPresenter<?> presenter;

    public DeleteErrorConsumer(DisplayImagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("DisplayImagesPresenter", "Error in delete Image :" + throwable.getMessage());
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }
}
