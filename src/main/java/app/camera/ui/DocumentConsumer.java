/*
 * Receives the document loaded for batch mode and stores it on the presenter, which later reads
 * its parent path, page count and id.
 */
package app.camera.ui;

import app.cache.model.Notebook;

/**
 * Receives the document to add images to when in batch mode.
 */
public class DocumentConsumer  implements io.reactivex.functions.Consumer<Notebook> {

    public final CameraPresenter presenter;

    public DocumentConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Notebook document) {
        // Progress is hidden even when no document arrives.
        presenter.getView().hideProgress();
        if (document != null) {
            CameraPresenter.setDocument(presenter, document);
        }
    }
}
