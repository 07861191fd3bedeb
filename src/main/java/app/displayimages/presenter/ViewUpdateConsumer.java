/*
 * Final step of a rearrange: it hands the reloaded notebook to the view's showDocument through the
 * presenter held by its parent RearrangeConsumer.
 */
package app.displayimages.presenter;

import app.cache.model.Notebook;
import io.reactivex.functions.Consumer;

public class ViewUpdateConsumer implements Consumer<Notebook> {
    public final RearrangeConsumer parent;

    public ViewUpdateConsumer(RearrangeConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Notebook document) {
        parent.presenter.getView().showDocument(document);
    }
}
