package app.displayimages.presenter;

import e.a.d.d_2;

/**
 * After a reindex, reloads the document with this id and shows it.
 */
public class RearrangeConsumer implements d_2<Boolean> {

    public final DisplayImagesPresenter presenter;
    public final int position;

    public RearrangeConsumer(DisplayImagesPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    /**
     * The flag from the reindex is not checked, so the document is reloaded either way.
     */
    @Override
    public void accept(Boolean aBoolean) {
        presenter.getDataManager()
                .loadItem(position)
                .a(presenter.getSchedulerProvider().io())
                .b(presenter.getSchedulerProvider().io())
                .a(new ViewUpdateConsumer(RearrangeConsumer.this));
    }
}
