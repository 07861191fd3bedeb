/*
 * Supplies the MainView presenter contract for injection: each get() asks presenterProvider for a
 * presenter, passes it through the ScreenModule's provideMainPresenter, and returns the result.
 */
package app.di;

import app.ui.main.MainPresenter;
import app.ui.main.MainPresenterContract;
import app.ui.main.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPresenterContractFactory implements Factory<MainPresenterContract<MainView>> {
  public final ScreenModule module;

  public final Provider<MainPresenter<MainView>> presenterProvider;

  public MainPresenterContractFactory(ScreenModule module,
      Provider<MainPresenter<MainView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new factory on each call; it holds only the module and the provider.
   */
  public static Factory<MainPresenterContract<MainView>> create(ScreenModule module,
      Provider<MainPresenter<MainView>> presenterProvider) {
    return new MainPresenterContractFactory(module, presenterProvider);
  }

  @Override
  public MainPresenterContract<MainView> get() {
    MainPresenterContract<MainView> result = module.provideMainPresenter(presenterProvider.get());
    // A null from provideMainPresenter ends here in a NullPointerException with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
