package app.camera.ui;

import app.ui.base.MvpPresenter;

/**
 * Presenter contract bound to a CameraView type, adding no members.
 */
public interface BaseCameraView<V extends CameraView> extends MvpPresenter<V> {
}
