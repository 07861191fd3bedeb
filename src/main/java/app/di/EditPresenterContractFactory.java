/*
 * Binds the edit screen's presenter contract: get() takes an EditPresenter from its provider and
 * returns it through ScreenModule.provideEditPresenter, which only narrows its type to
 * EditPresenterContract.
 */
package app.di;

import app.ui.edit.EditPresenter;
import app.ui.edit.EditPresenterContract;
import app.ui.edit.EditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPresenterContractFactory implements Factory<EditPresenterContract<EditView>> {
  public final ScreenModule module;

  public final Provider<EditPresenter<EditView>> presenterProvider;

  public EditPresenterContractFactory(ScreenModule module,
      Provider<EditPresenter<EditView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<EditPresenterContract<EditView>> create(ScreenModule module,
      Provider<EditPresenter<EditView>> presenterProvider) {
    return new EditPresenterContractFactory(module, presenterProvider);
  }

  @Override
  public EditPresenterContract<EditView> get() {
    // If the provider itself returns null, provideEditPresenter passes the null through, and the
    // check below throws with the @Provides message rather than pointing at the provider.
    EditPresenterContract<EditView> result = module.provideEditPresenter(presenterProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
