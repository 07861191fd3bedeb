package app.camera.ui;

import app.cache.model.Page;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Passes the card pages built for batch mode to the presenter's batch image handling.
 */
public class CardImageListConsumer implements Consumer<List<Page>> {

    public final CameraPresenter presenter;


    public CardImageListConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(List<Page> pages) {
        // The list is passed on as received, including when empty.
        CameraPresenter.addBatchImages(presenter, pages);
    }
}
