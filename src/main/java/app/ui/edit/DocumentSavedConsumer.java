package app.ui.edit;

import app.cache.model.Notebook;

/**
 * Handles a loaded notebook; the position chosen by the caller decides whether a folder load
 * follows or the result shows directly.
 */
public class DocumentSavedConsumer implements io.reactivex.functions.Consumer<Notebook> {
    public final EditPresenter presenter;
    public final int position;

    public DocumentSavedConsumer(EditPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void accept(Notebook image) {
        ((EditView) presenter.getView()).hideProgress();
        // A null notebook only hides progress; the presenter's stored image stays unchanged and
        // nothing is shown.
        if (image != null) {
            EditPresenter.setImage(presenter, image);
            // -1 means no folder to load: show now with current state; otherwise loading continues
            // by id through loadFolderById.
            if (position != -1) {
                EditPresenter.loadFolder(presenter, position);
            } else {
                ((EditView) presenter.getView()).showProcessedImage(EditPresenter.getBitmap(presenter), EditPresenter.getFolder(presenter), EditPresenter.getImage(presenter), EditPresenter.getDocument(presenter));
            }
        }
    }
}
