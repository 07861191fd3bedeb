package app.ui.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.ui.base.MvpPresenter;

import java.util.List;

/**
 * Edit Presenter APIs
 *
 * @param <V> Type Of the view Of the contract
 */
public interface EditPresenterContract<V extends EditView> extends MvpPresenter<V> {

  /**
   * The cropping points mark the region to keep. The result comes back through the view as a
   * cropped image.
   */
  void cropImage(Bitmap bitmap, List<PointF> croppingPointFS);

  void toggleCorners();

  void applyGrayEffect(Bitmap bitmap);


  /**
   * Saves the edited bitmap over the page when one is given, or into the notebook when adding to a
   * document; otherwise the view is asked for a new document's name.
   */
  void processImage(Bitmap editedBitmap, List<PointF> points, boolean isAddingToDocument,
                    Notebook notebook, Bitmap originalBitmap, Folder folder,
                    Page page);

  /**
   * Loads the bitmap at uri; the ids name the folder, document and page it is edited for, -1 where
   * there is none.
   */
  void loadImage(Context context, boolean isAddingToDocument,
                      int folderId, int documentId, Uri uri, int imageId);


  void goBack(Bitmap bitmap, boolean inEffectMode);

  void saveEditedImage(String path, Bitmap original, Bitmap bitmap, Folder folder,
                       List<PointF> pointFS);

  void applyLightenEffect(Bitmap bitmap);

  void rotateLeft(Bitmap bitmap);

  void makeEffectThumbnails(Bitmap bitmap);

  void applyBwEffect(Bitmap bitmap);

  void applyMagicEffect(Bitmap bitmap);

  void showOriginal();

  void rotateRight(Bitmap bitmap);

  /**
   * Called when the screen is destroyed; drops the tasks still running.
   */
  void onDestroy();
}
