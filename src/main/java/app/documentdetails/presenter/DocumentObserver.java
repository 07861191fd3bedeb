/*
 * Realm listener that keeps the presenter's stored notebook and the screen in step with database
 * changes.
 */
package app.documentdetails.presenter;

import app.cache.model.Notebook;
import io.realm.RealmChangeListener;

public class DocumentObserver implements RealmChangeListener<Notebook> {

    public final DocumentDetailsPresenter<?> presenter;

    public DocumentObserver(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChange(Notebook document) {
        // Null or invalid notebooks and changes that arrive with no view attached are ignored;
        // otherwise the fresh notebook replaces the stored one before showDocument.
        if(document != null && document.isValid() && presenter.isViewAttached()){
            presenter.document = document;
            presenter.getView().showDocument(document);
        }
    }
}
