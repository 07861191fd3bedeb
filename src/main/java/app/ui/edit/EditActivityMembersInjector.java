/*
 * Dagger members injector for the edit screen: each injectMembers call writes the provider's value
 * into the activity's presenter field, and create is a static factory that wraps the same
 * provider.
 */
package app.ui.edit;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditActivityMembersInjector implements MembersInjector<EditActivity> {
  public final Provider<EditPresenterContract<EditView>> presenterProvider;

  public EditActivityMembersInjector(Provider<EditPresenterContract<EditView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditActivity> create(
      Provider<EditPresenterContract<EditView>> presenterProvider) {
    return new EditActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    // A null activity fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
