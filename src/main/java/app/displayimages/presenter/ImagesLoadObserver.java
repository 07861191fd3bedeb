/*
 * Realm change listener on the loaded notebook that starts a rearrange on each change.
 */
package app.displayimages.presenter;

import app.cache.model.Notebook;
import io.realm.RealmChangeListener;

public class ImagesLoadObserver implements RealmChangeListener<Notebook> {

    public final DisplayImagesPresenter<?> presenter;

    public ImagesLoadObserver(DisplayImagesPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onChange(Notebook document) {
        // Skips null or invalid notebooks and changes that arrive while no view is attached,
        // because rearrange ends in a view call.
        if(document != null && document.isValid() && presenter.isViewAttached()){
            presenter.rearrange(document.getId());
        }
    }
}
