/*
 * Success handler for loadDocument. It hides the progress in every case, then a non-null notebook
 * is stored in the presenter, gets documentObserver attached and is shown, while null is dropped
 * with no message.
 */
package app.documentdetails.presenter;

import app.cache.model.Notebook;
import io.reactivex.functions.Consumer;

public class DocumentLoadConsumer implements Consumer<Notebook> {
    public final DocumentDetailsPresenter<?> presenter;

    public DocumentLoadConsumer(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Notebook result) {
        presenter.getView().hideProgress();
        if (result != null) {
            presenter.document = result;
            presenter.document.addChangeListener(presenter.documentObserver);
            presenter.getView().showLoadedDocument(result);
        }
    }
}
