package app.displayimages.presenter;

import com.bestapp.gscanner.R;
import e.a.d.d_2;

/**
 * Load failure: clears the progress indicator and shows the default error message.
 */
public class LoadImagesErrorConsumer implements d_2<Throwable> {
    public final DisplayImagesPresenter presenter;

    public LoadImagesErrorConsumer(DisplayImagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) {
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
    }
}
