package app.displayimages.presenter;

import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;

/**
 * Puts the presenter into the activity's presenter field.
 */
public final class DisplayImagesActivity_MembersInjector implements d.b_2<DisplayImagesActivity> {
  public final f.a.a_2<DisplayImagesPresenterContract<DisplayImagesView>> presenterProvider;

  public DisplayImagesActivity_MembersInjector(
      f.a.a_2<DisplayImagesPresenterContract<DisplayImagesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static d.b_2<DisplayImagesActivity> create(
      f.a.a_2<DisplayImagesPresenterContract<DisplayImagesView>> presenterProvider) {
    return new DisplayImagesActivity_MembersInjector(presenterProvider);
  }

  /**
   * Each call takes a fresh value from the provider, so the activity holds whatever instance the
   * provider hands out at that moment.
   */
  @Override
  public void a(DisplayImagesActivity instance) {
    // A null activity fails straight away, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
