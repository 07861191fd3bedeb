package app.ui.edit;

import android.graphics.Bitmap;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.ui.base.MvpView;

/**
 * Edit Activity APIs
 *
 */
public interface EditView extends MvpView {
  /**
   * Callbacks the edit presenter uses to push bitmaps and state changes back to the screen.
   */
  void showOriginalImage(Bitmap originalBitmap);

  void showProcessedImage(Bitmap previewBitmap, Folder selectedFolder,
                          Notebook notebook, Page page);

  void showCroppedImage(Bitmap croppedBitmap);

  void showSavedPath(String path);

  void showGrayImage(Bitmap grayBitmap);

  void showRotatedImage(Bitmap bitmap);

  void showProgressValue(int progress);

  void showLightenImage(Bitmap bitmap);

  void showMagicImage(Bitmap bitmap);

  void showBwImage(Bitmap bitmap);

  void resetEditor();

  void showPreviewBitmap(Bitmap previewBitmap);

  void showLoading();

  /**
   * Shows the bitmap passed to setEditedBitmap.
   */
  void showEditedBitmap(Bitmap croppedBitmap);

  /**
   * Called after a successful save. It ends the editing flow.
   */
  void finishEditing();

  void showCropPreview(Bitmap previewBitmap);

  void showRotatedBitmap(Bitmap rotatedBitmap);

  void dismissDialogs();

  void close();
}
