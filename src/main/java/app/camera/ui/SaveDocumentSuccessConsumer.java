/*
 * Handles a new document saved without a folder by showing the saved toast and passing the
 * returned id to the view; for example, an Integer 12 leads to showSavedDocumentId(12).
 */
package app.camera.ui;

import com.bestapp.gscanner.R;

/**
 * This class handles the successful operation when saving a new document from captured pictures
 */
public class SaveDocumentSuccessConsumer implements io.reactivex.functions.Consumer<Integer> {

    public final CameraPresenter presenter;

    public SaveDocumentSuccessConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer docId) {

        presenter.getView().showToast(R.string.msg_saved_success);
        ((CameraView) presenter.getView()).showSavedDocumentId(docId);
    }
}
