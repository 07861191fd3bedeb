package app.displayimages.presenter;

import e.a.d.d_2;

/**
 * Drops rearrange errors, so a failed reindex shows nothing to the user.
 */
public class IgnoreErrorConsumer implements d_2<Throwable> {
    public final DisplayImagesPresenter presenter;

    public IgnoreErrorConsumer(DisplayImagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {

    }
}
