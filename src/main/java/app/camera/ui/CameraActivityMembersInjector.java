/*
 * Dagger members injector that sets CameraActivity.presenter from a provider; create wraps a
 * provider in a new injector, and injectMembers must run on a non-null activity before that
 * activity reads its presenter field.
 */
package app.camera.ui;

import com.zendelin.gscanner.ui.camera.CameraActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CameraActivityMembersInjector implements MembersInjector<CameraActivity> {
  public final Provider<CameraPresenter<CameraView>> presenterProvider;

  public CameraActivityMembersInjector(Provider<CameraPresenter<CameraView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<CameraPresenter<CameraView>> presenterProvider) {
    return new CameraActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

}
