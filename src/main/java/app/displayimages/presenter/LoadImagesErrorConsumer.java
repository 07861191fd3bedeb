/*
 * Failure handler for loadDocument. It hides the progress indicator and shows the default error
 * message, without logging the throwable.
 */
package app.displayimages.presenter;

import com.bestapp.gscanner.R;
import io.reactivex.functions.Consumer;

public class LoadImagesErrorConsumer implements Consumer<Throwable> {
    public final DisplayImagesPresenter<?> presenter;

    public LoadImagesErrorConsumer(DisplayImagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) {
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }
}
