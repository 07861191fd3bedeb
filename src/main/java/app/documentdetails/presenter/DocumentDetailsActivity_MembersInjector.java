/*
 * Dagger members injector for the document details screen. It holds providers for the presenter
 * contract, the grid layout manager and the image adapter, and each injectMembers call writes one
 * value from each provider into the matching activity field.
 */
package app.documentdetails.presenter;

import android.support.v7.widget.GridLayoutManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.documentdetails.ImageAdapter;

public final class DocumentDetailsActivity_MembersInjector implements MembersInjector<DocumentDetailsActivity> {
  public final Provider<DocumentDetailsPresenterContract<DocumentDetailsView>> presenterProvider;

  public final Provider<GridLayoutManager> layoutManagerProvider;

  public final Provider<ImageAdapter> imageAdapterProvider;

  public DocumentDetailsActivity_MembersInjector(
      Provider<DocumentDetailsPresenterContract<DocumentDetailsView>> presenterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<ImageAdapter> imageAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.imageAdapterProvider = imageAdapterProvider;
  }

  public static MembersInjector<DocumentDetailsActivity> create(
      Provider<DocumentDetailsPresenterContract<DocumentDetailsView>> presenterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<ImageAdapter> imageAdapterProvider) {
    return new DocumentDetailsActivity_MembersInjector(presenterProvider, layoutManagerProvider, 
        imageAdapterProvider);
  }

  @Override
  public void injectMembers(DocumentDetailsActivity instance) {
    // A null activity is rejected before any field is assigned, so no activity is ever left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting the same activity twice may replace its
    // presenter, layout manager and adapter, depending on how each provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.adapter = imageAdapterProvider.get();
  }
}
