/*
 * Callbacks the edit presenter runs on the screen: effect, rotation and crop results arrive as
 * bitmaps to display, thumbnail methods fill the effect previews, and the rest handle navigation
 * and exit.
 */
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
  void showGrayImage(Bitmap grayBitmap);

  void showProcessedImage(Bitmap previewBitmap, Folder selectedFolder,
                          Notebook notebook, Page page);

  void showLightenThumbnail(Bitmap thumbnail);

  void showSavedPath(String path);

  void showRightRotatedImage(Bitmap rotatedBitmap);

  void showGrayThumbnail(Bitmap bitmap);

  void openDocumentDetails(int documentId);

  void showBwImage(Bitmap bitmap);

  void showBwThumbnail(Bitmap bitmap);

  void showLeftRotatedImage(Bitmap bitmap);

  void toggleCorners();

  void showMagicThumbnail(Bitmap thumbnail);

  void showExitDialog();

  /**
   * Shows the bitmap the magic filter made.
   */
  void showMagicImage(Bitmap magicBitmap);

  /**
   * The save-result consumers call this only when the write reported true; on false they hide
   * progress and keep the editor open.
   */
  void finishEditing();

  void showLightenImage(Bitmap lightenBitmap);

  /**
   * CropSuccessConsumer calls this only with a non-null bitmap, then hides progress itself.
   */
  void showCropResult(Bitmap croppedBitmap);

  void leaveEffectMode();

  void showOriginalImage();
}
