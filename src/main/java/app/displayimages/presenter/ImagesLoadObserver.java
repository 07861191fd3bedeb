package app.displayimages.presenter;

import app.cache.model.Notebook;
import app.folder.D;

/**
 * Change listener on the loaded document that reindexes it whenever it changes.
 */
public class ImagesLoadObserver implements D<Notebook> {

    public final DisplayImagesPresenter presenter;

    public ImagesLoadObserver(DisplayImagesPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a(Notebook document) {
        // Skips documents that are null or no longer valid, and does nothing once the view is
        // detached.
        if(document != null && document.isValid() && presenter.isViewAttached()){
            presenter.rearrange(document.getId());
        }
    }
}
