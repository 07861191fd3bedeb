package app.ui.edit;

import app.cache.model.Page;

/**
 * Stores a loaded page on the presenter and refreshes the processed view; progress is hidden
 * whether or not the page is null.
 */
public class DocumentDataConsumer implements io.reactivex.functions.Consumer<Page> {
    public final EditPresenter presenter;

    public DocumentDataConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Page document) {
        // A null page leaves the previously stored page in place and skips the refresh.
        if (document != null) {
            EditPresenter.setDocument(presenter, document);
            ((EditView) presenter.getView()).showProcessedImage(EditPresenter.getBitmap(presenter), EditPresenter.getFolder(presenter), EditPresenter.getImage(presenter), EditPresenter.getDocument(presenter));
        }
        ((EditView) presenter.getView()).hideProgress();
    }
}
