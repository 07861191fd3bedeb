/*
 * Reports pages appended to the presenter's current document by showing the saved toast and then
 * passing that document's id to the view. The Boolean result is not read.
 */
package app.camera.ui;

import com.bestapp.gscanner.R;

/**
 *  This class handles the successful result when saving images to an existing document.
 */
public class AddBatchSuccessConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public final CameraPresenter presenter;

    public AddBatchSuccessConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean saved) {

        presenter.getView().showToast(R.string.msg_saved_success);
        ((CameraView) presenter.getView()).showSavedDocumentId(CameraPresenter.getDocument(presenter).getId());
    }
}
