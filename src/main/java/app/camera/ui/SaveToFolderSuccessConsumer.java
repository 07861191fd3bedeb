/*
 * Handles a new document saved into the current folder by showing the saved toast and handing the
 * returned document id to the view through showSavedDocumentId.
 */
package app.camera.ui;

import com.bestapp.gscanner.R;

/**
 * This class handles the successful operation when saving a new document from captured pictures
 */
public class SaveToFolderSuccessConsumer implements io.reactivex.functions.Consumer<Integer> {

    public final CameraPresenter presenter;

    public SaveToFolderSuccessConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer docId) {

        presenter.getView().showToast(R.string.msg_saved_success);
        ((CameraView) presenter.getView()).showSavedDocumentId(docId);
    }
}
