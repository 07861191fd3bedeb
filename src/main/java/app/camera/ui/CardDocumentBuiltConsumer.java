/*
 * Receives the Notebook built in card mode and passes it to CameraPresenter.saveDocument along
 * with the owning presenter.
 */
package app.camera.ui;

import app.cache.model.Notebook;

import io.reactivex.functions.Consumer;

public class CardDocumentBuiltConsumer implements Consumer<Notebook> {
    public final CameraPresenter presenter;

    public CardDocumentBuiltConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Notebook notebook) {
        // A null notebook is dropped, and no save starts.
        if (notebook != null) {
            CameraPresenter.saveDocument(presenter, notebook);
        }
    }
}
