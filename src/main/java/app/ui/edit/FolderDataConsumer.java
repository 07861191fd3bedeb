/*
 * Success callback for loadContent's folder load. It stores a non-null folder in the presenter and
 * shows the current bitmap, folder, notebook and page.
 */
package app.ui.edit;

import android.util.Log;

import app.cache.model.Folder;

public class FolderDataConsumer implements io.reactivex.functions.Consumer<Folder> {
    public final EditPresenter presenter;

    public FolderDataConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Folder folder) {
        // A null folder skips both storing and display, but the progress hide below still runs.
        if (folder != null) {
            Log.d("EditPresenter", "Getting folder data :" + folder.getId());
            EditPresenter.setFolder(presenter, folder);
            ((EditView) presenter.getView()).showProcessedImage(EditPresenter.getBitmap(presenter), EditPresenter.getFolder(presenter), EditPresenter.getNotebook(presenter), EditPresenter.getPage(presenter));
        }
        presenter.getView().hideProgress();
    }
}
