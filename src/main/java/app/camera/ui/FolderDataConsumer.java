/*
 * Receives the folder for new documents and stores it on the presenter, where saves then read its
 * id and folder path. A null folder leaves the earlier value in place.
 */
package app.camera.ui;

import android.util.Log;

import app.cache.model.Folder;

/**
 *  Retrieves data of the folder to add the document to.
 */
public class FolderDataConsumer implements io.reactivex.functions.Consumer<Folder> {

    public final CameraPresenter presenter;

    public FolderDataConsumer(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Folder folder) {
        if (folder != null) {
            Log.d("CameraPresenter", "Getting folder data :" + folder.getId());
            CameraPresenter.setFolder(presenter, folder);
        }
    }
}
