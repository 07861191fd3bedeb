/*
 * Stores a loaded page on the presenter, shows the processed image from the presenter's bitmap,
 * folder, notebook and that page, and then hides progress whether or not a page arrived.
 */
package app.ui.edit;

import app.cache.model.Page;

public class PageDataConsumer implements io.reactivex.functions.Consumer<Page> {
    public final EditPresenter presenter;

    public PageDataConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Page page) {
        // A null page leaves the presenter's stored page unchanged and shows nothing; it only
        // hides progress.
        if (page != null) {
            EditPresenter.setPage(presenter, page);
            ((EditView) presenter.getView()).showProcessedImage(EditPresenter.getBitmap(presenter), EditPresenter.getFolder(presenter), EditPresenter.getNotebook(presenter), EditPresenter.getPage(presenter));
        }
        presenter.getView().hideProgress();
    }
}
