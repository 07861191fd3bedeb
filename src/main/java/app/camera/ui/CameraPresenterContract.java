/*
 * Presenter contract for camera screens whose view type is CameraView or a subtype; it adds no
 * methods of its own.
 */
package app.camera.ui;

import app.ui.base.MvpPresenter;

public interface CameraPresenterContract<V extends CameraView> extends MvpPresenter<V> {
}
