package app.ui.main;

import android.util.Log;

import app.scanner.FileUtils;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Handles a failed sub-folder creation. It removes the folder already made on disk at folderPath,
 * so disk and database do not diverge.
 */
public class CreateSubFolderErrorConsumer implements Consumer<Throwable> {

  public final MainPresenter presenter;
  public final String folderPath;

  /**
   * Constructor
   *
   * @param presenter Reference for the Main Presenter
   */
  public CreateSubFolderErrorConsumer(MainPresenter presenter, String folderPath) {
    this.presenter = presenter;
    this.folderPath = folderPath;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param throwable thrown from source
   */
  @Override
  public void accept(Throwable throwable) {
    // The error is shown first; progress is hidden only after the recursive delete finishes.
    presenter.getView().onError(R.string.msg_default_error);
    // Delete the FILE from the disk if Error
    FileUtils.deleteRecursively(new File(folderPath));
    presenter.getView().hideProgress();
    Log.d("MainPresenter", "Error in save sub folder : " + throwable.getMessage());

  }
}
