/*
 * Turns the concrete DocumentDetailsPresenter into the DocumentDetailsPresenterContract binding.
 * Each get() fetches a presenter from the provider and hands it to
 * ScreenModule.provideDocumentDetailsPresenter, which returns the same instance under the contract
 * type. A null result throws NullPointerException.
 */
package app.di;

import app.documentdetails.presenter.DocumentDetailsPresenter;
import app.documentdetails.presenter.DocumentDetailsPresenterContract;
import app.documentdetails.presenter.DocumentDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentDetailsPresenterContractFactory
    implements Factory<DocumentDetailsPresenterContract<DocumentDetailsView>> {
  public final ScreenModule module;

  public final Provider<DocumentDetailsPresenter<DocumentDetailsView>> presenterProvider;

  public DocumentDetailsPresenterContractFactory(ScreenModule module,
      Provider<DocumentDetailsPresenter<DocumentDetailsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<DocumentDetailsPresenterContract<DocumentDetailsView>> create(
      ScreenModule module,
      Provider<DocumentDetailsPresenter<DocumentDetailsView>> presenterProvider) {
    return new DocumentDetailsPresenterContractFactory(module, presenterProvider);
  }

  @Override
  public DocumentDetailsPresenterContract<DocumentDetailsView> get() {
    DocumentDetailsPresenterContract<DocumentDetailsView> result =
        module.provideDocumentDetailsPresenter(presenterProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
