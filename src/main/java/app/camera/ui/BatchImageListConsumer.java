package app.camera.ui;

import app.cache.model.Page;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Passes a loaded batch page list to the presenter's batch image handling.
 */
public class BatchImageListConsumer implements Consumer<List<Page>> {

    public final CameraPresenter presenter;


    public BatchImageListConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(List<Page> pages) {
        // The list is passed on as received, including when empty.
        CameraPresenter.addBatchImages(presenter, pages);
    }
}
