/*
 * Supplies the display-images screen's presenter under its contract type. get() pulls a
 * DisplayImagesPresenter from the injected provider and passes it through
 * ScreenModule.provideDisplayImagesPresenter. That method returns it unchanged but typed as
 * DisplayImagesPresenterContract, so views depend only on the contract.
 */
package app.di;

import app.displayimages.presenter.DisplayImagesPresenter;
import app.displayimages.presenter.DisplayImagesPresenterContract;
import app.displayimages.presenter.DisplayImagesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayImagesPresenterContractFactory
    implements Factory<DisplayImagesPresenterContract<DisplayImagesView>> {
  public final ScreenModule module;

  /**
   * Source of the concrete presenter; this factory neither builds nor caches it, so how many
   * presenters exist is set by this provider.
   */
  public final Provider<DisplayImagesPresenter<DisplayImagesView>> presenterProvider;

  public DisplayImagesPresenterContractFactory(ScreenModule module,
      Provider<DisplayImagesPresenter<DisplayImagesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<DisplayImagesPresenterContract<DisplayImagesView>> create(
      ScreenModule module,
      Provider<DisplayImagesPresenter<DisplayImagesView>> presenterProvider) {
    return new DisplayImagesPresenterContractFactory(module, presenterProvider);
  }

  @Override
  public DisplayImagesPresenterContract<DisplayImagesView> get() {
    DisplayImagesPresenterContract<DisplayImagesView> result =
        module.provideDisplayImagesPresenter(presenterProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
