/*
 * Success handler for the renumber call. Whatever Boolean arrives, it reloads the notebook by the
 * stored id and passes it to ViewUpdateConsumer on the ui scheduler.
 */
package app.displayimages.presenter;

import io.reactivex.functions.Consumer;

public class RearrangeConsumer implements Consumer<Boolean> {

    public final DisplayImagesPresenter<?> presenter;
    /**
     * Id captured when rearrange subscribed, reused for the reload.
     */
    public final int documentId;

    public RearrangeConsumer(DisplayImagesPresenter presenter, int documentId) {
        this.presenter = presenter;
        this.documentId = documentId;
    }

    @Override
    public void accept(Boolean renumbered) {
        presenter.getDataManager()
                .loadNotebook(documentId)
                .observeOn(presenter.getSchedulerProvider().ui())
                .subscribeOn(presenter.getSchedulerProvider().io())
                .subscribe(new ViewUpdateConsumer(RearrangeConsumer.this));
    }
}
