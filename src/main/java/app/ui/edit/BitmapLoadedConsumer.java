package app.ui.edit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Holds the folder, document and image ids and the adding flag. Once the source bitmap
 * arrives, it hands them to the presenter.
 */
public class BitmapLoadedConsumer implements Consumer<Bitmap> {

  public final EditPresenter presenter;
  public final int documentId;
  public final int imageId;
  public final boolean isAddingToDocument;
  public final int folderId;

  /**
   * Constructor
   *
   * @param presenter Reference for the Edit Presenter
   */
  public BitmapLoadedConsumer(EditPresenter presenter, int folderId, int documentId,
                      int imageId, boolean isAddingToDocument) {
    this.presenter = presenter;
    this.documentId = documentId;
    this.imageId = imageId;
    this.isAddingToDocument = isAddingToDocument;
    this.folderId = folderId;
  }

  /**
   * Accept the return response
   * emitted from the consumer Source
   *
   * @param bitmap response received from source
   */
  @Override
  public void accept(Bitmap bitmap) {
    // A null bitmap does nothing, so loadContent only runs once a bitmap has been stored.
    if (bitmap != null) {
      // The bitmap must be stored before loadContent, which shows it.
      EditPresenter.setBitmap(presenter, bitmap);
      presenter.loadContent(folderId, documentId, imageId, isAddingToDocument);
    }
  }
}
