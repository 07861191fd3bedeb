/*
 * Holds one screen's host activity and builds that screen's objects. It returns injected
 * presenters unchanged under their contract types, and on each call creates fresh adapters, a
 * CompositeDisposable, a scheduler provider and list or grid layout managers. The layout managers
 * take the host activity as their Context, so each one is tied to that activity.
 */
package app.di;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import app.displayimages.presenter.DisplayImagesPresenter;
import app.displayimages.presenter.DisplayImagesPresenterContract;
import app.displayimages.presenter.DisplayImagesView;
import app.documentdetails.presenter.DocumentDetailsPresenter;
import app.documentdetails.presenter.DocumentDetailsPresenterContract;
import app.documentdetails.presenter.DocumentDetailsView;
import app.ui.edit.EditPresenter;
import app.ui.edit.EditPresenterContract;
import app.ui.edit.EditView;
import app.ui.main.MainPresenter;
import app.ui.main.MainPresenterContract;
import app.ui.main.MainView;

import app.scanner.core.util.tools.AppSchedulerProvider;
import app.scanner.rx.SchedulerProvider;

import com.zendelin.gscanner.ui.documentdetails.ImageAdapter;
import com.zendelin.gscanner.ui.main.DocumentsAdapter;
import com.zendelin.gscanner.ui.main.FoldersAdapter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides the presenters, adapters and layout managers of the screens.
 */
public class ScreenModule {
  /**
   * Context for each layout manager built here; the adapters, the disposable container and the
   * scheduler provider do not use it.
   */
  public final AppCompatActivity host;

  public ScreenModule(AppCompatActivity host) {
    this.host = host;
  }

  /**
   * Like the three presenter methods below, this returns its argument as is; only the declared
   * type changes, so callers depend on the contract.
   */
  public MainPresenterContract<MainView> provideMainPresenter(MainPresenter<MainView> presenter) {
    return presenter;
  }

  public DocumentDetailsPresenterContract<DocumentDetailsView> provideDocumentDetailsPresenter(
      DocumentDetailsPresenter<DocumentDetailsView> presenter) {
    return presenter;
  }

  public DisplayImagesPresenterContract<DisplayImagesView> provideDisplayImagesPresenter(
      DisplayImagesPresenter<DisplayImagesView> presenter) {
    return presenter;
  }

  public EditPresenterContract<EditView> provideEditPresenter(EditPresenter<EditView> presenter) {
    return presenter;
  }

  public CompositeDisposable provideCompositeDisposable() {
    // A new container per call means disposables added by one consumer are not cleared by another
    // consumer's clear or dispose.
    return new CompositeDisposable();
  }

  public DocumentsAdapter provideDocumentsAdapter() {
    return new DocumentsAdapter();
  }

  public LinearLayoutManager provideDocumentsLayout() {
    // Vertical is also LinearLayoutManager's default orientation, so the next line states the
    // setting explicitly rather than changing it.
    LinearLayoutManager layoutManager = new LinearLayoutManager(host);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    return layoutManager;
  }

  public GridLayoutManager provideFoldersGridLayout() {
    // Folder and document grids have three columns, page grids two; changing a count here changes
    // only the screen that injects that provider.
    return new GridLayoutManager(host, 3);
  }

  public FoldersAdapter provideFoldersAdapter() {
    return new FoldersAdapter();
  }

  /**
   * Built the same way as provideDocumentsLayout but as a separate instance, since one layout
   * manager cannot be attached to two RecyclerViews.
   */
  public LinearLayoutManager provideFoldersLayout() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(host);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    return layoutManager;
  }

  public GridLayoutManager provideDocumentsGridLayout() {
    return new GridLayoutManager(host, 3);
  }

  public GridLayoutManager provideImageGridLayout() {
    // A span count of 2 puts two images per row; GridLayoutManager rejects a span count below 1.
    return new GridLayoutManager(host, 2);
  }

  public ImageAdapter provideImageAdapter() {
    return new ImageAdapter();
  }

  /**
   * AppSchedulerProvider is handed out under the SchedulerProvider type, so callers see
   * only that interface.
   */
  public SchedulerProvider provideSchedulerProvider() {
    return new AppSchedulerProvider();
  }
}
