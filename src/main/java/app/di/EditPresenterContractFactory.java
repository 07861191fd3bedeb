package app.di;

import app.ui.edit.EditPresenter;
import app.ui.edit.EditPresenterContract;
import app.ui.edit.EditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPresenterContractFactory implements Factory<EditPresenterContract<EditView>> {
  public final ScreenModule module;

  /**
   * Provides the concrete edit presenter that the module returns under its contract.
   */
  public final Provider<EditPresenter<EditView>> providerProvider;

  public EditPresenterContractFactory(ScreenModule module,
      Provider<EditPresenter<EditView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static Factory<EditPresenterContract<EditView>> create(ScreenModule module,
      Provider<EditPresenter<EditView>> providerProvider) {
    return new EditPresenterContractFactory(module, providerProvider);
  }

  /**
   * The provider is asked on every call; a null from the module throws instead of being injected.
   */
  @Override
  public EditPresenterContract<EditView> get() {
    EditPresenterContract<EditView> result = module.provideEditPresenter(providerProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
