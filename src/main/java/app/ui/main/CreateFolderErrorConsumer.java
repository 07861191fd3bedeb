/*
 * Error callback for saving a new folder record. It first removes the directory already created on
 * disk at folderPath, so no folder is left without a record, then hides the progress and shows the
 * default error.
 */
package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;

import app.scanner.FileUtils;
import io.reactivex.functions.Consumer;

import java.io.File;

public class CreateFolderErrorConsumer implements Consumer<Throwable> {
    public final MainPresenter presenter;
    public final String folderPath;

    public CreateFolderErrorConsumer(MainPresenter presenter, final String path) {
        this.presenter = presenter;
        this.folderPath = path;
    }

    @Override
    public void accept(Throwable throwable) {
        FileUtils.deleteRecursively(new File(folderPath));
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
        Log.d(MainPresenter.SM_TAG, "Error in save folder : " + throwable.getMessage());
    }
}
