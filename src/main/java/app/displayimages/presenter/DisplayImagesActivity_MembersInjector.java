/*
 * Dagger members injector for the image display screen. It holds one provider of the presenter
 * contract, and each injectMembers call writes a value from that provider into the activity's
 * presenter field.
 */
package app.displayimages.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

public final class DisplayImagesActivity_MembersInjector implements MembersInjector<DisplayImagesActivity> {
  public final Provider<DisplayImagesPresenterContract<DisplayImagesView>> presenterProvider;

  public DisplayImagesActivity_MembersInjector(
      Provider<DisplayImagesPresenterContract<DisplayImagesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DisplayImagesActivity> create(
      Provider<DisplayImagesPresenterContract<DisplayImagesView>> presenterProvider) {
    return new DisplayImagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DisplayImagesActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
