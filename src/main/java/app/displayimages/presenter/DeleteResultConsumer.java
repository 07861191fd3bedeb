/*
 * Handles the Boolean result of removing a page. The progress indicator is hidden in both cases,
 * then true shows the deleted toast and false shows the default error.
 */
package app.displayimages.presenter;

import com.bestapp.gscanner.R;
import io.reactivex.functions.Consumer;

/**
 * Reports the outcome of deleteImage.
 */
public class DeleteResultConsumer implements Consumer<Boolean> {
    public final DisplayImagesPresenter<?> presenter;

    public DeleteResultConsumer(DisplayImagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean success) {
        presenter.getView().hideProgress();
        // A null result would throw here when the Boolean is unboxed.
        if (success) {
            presenter.getView().showToast(R.string.msg_deleted_success);
        } else {
            presenter.getView().onError(R.string.msg_default_error);
        }
    }
}
