package app.displayimages.presenter;

import app.cache.model.Notebook;
import e.a.d.d_2;

/**
 * Shows the reloaded document after a rearrange.
 */
public class ViewUpdateConsumer implements d_2<Notebook> {
    public final RearrangeConsumer parent;

    public ViewUpdateConsumer(RearrangeConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Notebook document) {
        parent.presenter.getView().showDocument(document);
    }
}
