package app.ui.edit;

import com.bestapp.gscanner.R;

/**
 * Success callback after creating a document: shows the saved message, then opens the details of
 * the new document by its id.
 */
public class SaveSuccessConsumer implements io.reactivex.functions.Consumer<Integer> {
    public final EditPresenter presenter;

    public SaveSuccessConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer documentId) {
        presenter.getView().showToast(R.string.msg_saved_success);
        ((EditView) presenter.getView()).openDocumentDetails(documentId);
    }
}
