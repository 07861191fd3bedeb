/*
 * Error handler for the page renumbering call that drops the throwable, so a failed rearrange
 * leaves the view as it was.
 */
package app.displayimages.presenter;

import io.reactivex.functions.Consumer;

public class IgnoreErrorConsumer implements Consumer<Throwable> {
    public final DisplayImagesPresenter<?> presenter;

    public IgnoreErrorConsumer(DisplayImagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {

    }
}
