package app.documentdetails.presenter;

import android.support.v7.widget.GridLayoutManager;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.documentdetails.ImageAdapter;

/**
 * Puts the presenter, grid layout manager and image adapter into the activity.
 */
public final class DocumentDetailsActivity_MembersInjector implements d.b_2<DocumentDetailsActivity> {
  public final f.a.a_2<DocumentDetailsPresenterContract<DocumentDetailsView>> presenterProvider;

  public final f.a.a_2<GridLayoutManager> layoutManagerProvider;

  public final f.a.a_2<ImageAdapter> imageAdapterProvider;

  public DocumentDetailsActivity_MembersInjector(
      f.a.a_2<DocumentDetailsPresenterContract<DocumentDetailsView>> presenterProvider,
      f.a.a_2<GridLayoutManager> layoutManagerProvider,
      f.a.a_2<ImageAdapter> imageAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.imageAdapterProvider = imageAdapterProvider;
  }

  public static d.b_2<DocumentDetailsActivity> create(
      f.a.a_2<DocumentDetailsPresenterContract<DocumentDetailsView>> presenterProvider,
      f.a.a_2<GridLayoutManager> layoutManagerProvider,
      f.a.a_2<ImageAdapter> imageAdapterProvider) {
    return new DocumentDetailsActivity_MembersInjector(presenterProvider, layoutManagerProvider, 
        imageAdapterProvider);
  }

  /**
   * All three fields are set in this call, each from its own provider, and each provider is asked
   * once per call.
   */
  @Override
  public void a(DocumentDetailsActivity instance) {
    // A null activity fails straight away, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.imageAdapter = imageAdapterProvider.get();
  }
}
