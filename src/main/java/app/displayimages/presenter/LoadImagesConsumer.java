/*
 * Success handler for loadDocument. It hides the progress, then a non-null notebook is stored with
 * its page list in the presenter, gets the change observer registered and is shown as images. A
 * null result shows the default error.
 */
package app.displayimages.presenter;

import app.cache.model.Notebook;
import com.bestapp.gscanner.R;
import io.reactivex.functions.Consumer;

public class LoadImagesConsumer implements Consumer<Notebook> {
    public final DisplayImagesPresenter<?> presenter;

    public LoadImagesConsumer(DisplayImagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Notebook result) {
        presenter.getView().hideProgress();
        if (result != null) {
            presenter.document = result;
            presenter.pages = result.getPages();
            presenter.document.addChangeListener(presenter.documentObserver);
            presenter.getView().showDocumentImages(result);
        } else {
            presenter.getView().onError(R.string.msg_default_error);
        }
    }
}
