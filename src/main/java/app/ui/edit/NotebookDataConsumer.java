package app.ui.edit;

import app.cache.model.Notebook;

/**
 * Handles a loaded notebook; the page id chosen by the caller decides whether a page load
 * follows or the result shows directly.
 */
public class NotebookDataConsumer implements io.reactivex.functions.Consumer<Notebook> {
    public final EditPresenter presenter;
    public final int pageId;

    public NotebookDataConsumer(EditPresenter presenter, int pageId) {
        this.presenter = presenter;
        this.pageId = pageId;
    }

    @Override
    public void accept(Notebook notebook) {
        presenter.getView().hideProgress();
        // A null notebook only hides progress; the presenter's stored notebook stays unchanged and
        // nothing is shown.
        if (notebook != null) {
            EditPresenter.setNotebook(presenter, notebook);
            // -1 means no page to load: show now with current state; otherwise loading continues
            // by id through loadPageById.
            if (pageId != -1) {
                EditPresenter.loadPage(presenter, pageId);
            } else {
                ((EditView) presenter.getView()).showProcessedImage(EditPresenter.getBitmap(presenter), EditPresenter.getFolder(presenter), EditPresenter.getNotebook(presenter), EditPresenter.getPage(presenter));
            }
        }
    }
}
