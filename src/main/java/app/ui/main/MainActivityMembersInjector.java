/*
 * Dagger members injector for the main screen. It holds one provider for each injected field. Each
 * injectMembers call asks every provider for a value and writes it into the activity's presenter,
 * its two adapters and its four layout managers. The folders list and the documents list each get
 * both a grid manager and a linear manager, matching the grid and list modes that the main
 * presenter contract offers.
 */
package app.ui.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.zendelin.gscanner.ui.main.DocumentsAdapter;
import com.zendelin.gscanner.ui.main.FoldersAdapter;
import com.zendelin.gscanner.ui.main.MainActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final Provider<MainPresenterContract<MainView>> presenterProvider;

  public final Provider<FoldersAdapter> foldersAdapterProvider;

  public final Provider<DocumentsAdapter> documentsAdapterProvider;

  /**
   * Two providers share the GridLayoutManager type, so only their position in the constructor
   * tells them apart; swapping the folders and documents arguments would still compile but would
   * give each list the other's manager.
   */
  public final Provider<GridLayoutManager> foldersGridLayoutManagerProvider;

  public final Provider<GridLayoutManager> documentsGridLayoutManagerProvider;

  /**
   * The same positional rule holds for this pair of LinearLayoutManager providers.
   */
  public final Provider<LinearLayoutManager> foldersLinearLayoutManagerProvider;

  public final Provider<LinearLayoutManager> documentsLinearLayoutManagerProvider;

  public MainActivityMembersInjector(
      Provider<MainPresenterContract<MainView>> presenterProvider,
      Provider<FoldersAdapter> foldersAdapterProvider,
      Provider<DocumentsAdapter> documentsAdapterProvider,
      Provider<GridLayoutManager> foldersGridLayoutManagerProvider,
      Provider<GridLayoutManager> documentsGridLayoutManagerProvider,
      Provider<LinearLayoutManager> foldersLinearLayoutManagerProvider,
      Provider<LinearLayoutManager> documentsLinearLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.foldersAdapterProvider = foldersAdapterProvider;
    this.documentsAdapterProvider = documentsAdapterProvider;
    this.foldersGridLayoutManagerProvider = foldersGridLayoutManagerProvider;
    this.documentsGridLayoutManagerProvider = documentsGridLayoutManagerProvider;
    this.foldersLinearLayoutManagerProvider = foldersLinearLayoutManagerProvider;
    this.documentsLinearLayoutManagerProvider = documentsLinearLayoutManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor; the seven arguments must stay in the
   * same order, because the grid and linear pairs have matching types.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenterContract<MainView>> presenterProvider,
      Provider<FoldersAdapter> foldersAdapterProvider,
      Provider<DocumentsAdapter> documentsAdapterProvider,
      Provider<GridLayoutManager> foldersGridLayoutManagerProvider,
      Provider<GridLayoutManager> documentsGridLayoutManagerProvider,
      Provider<LinearLayoutManager> foldersLinearLayoutManagerProvider,
      Provider<LinearLayoutManager> documentsLinearLayoutManagerProvider) {
    return new MainActivityMembersInjector(
        presenterProvider,
        foldersAdapterProvider,
        documentsAdapterProvider,
        foldersGridLayoutManagerProvider,
        documentsGridLayoutManagerProvider,
        foldersLinearLayoutManagerProvider,
        documentsLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so if a provider throws, the fields after it stay
    // unset.
    instance.presenter = presenterProvider.get();
    instance.foldersAdapter = foldersAdapterProvider.get();
    instance.documentsAdapter = documentsAdapterProvider.get();
    instance.foldersGridManager = foldersGridLayoutManagerProvider.get();
    instance.documentsGridManager = documentsGridLayoutManagerProvider.get();
    instance.foldersLinearManager = foldersLinearLayoutManagerProvider.get();
    instance.documentsLinearManager = documentsLinearLayoutManagerProvider.get();
  }
}
