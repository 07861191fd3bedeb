/*
 * Declares int getters and setters for the main view type, camera resolution and flash mode.
 */
package app.prefs;

public interface PreferenceStore {
    int getMainViewType();

    void setMainViewType(int type);

    int getCameraResolution();

    void setCameraResolution(int resolution);

    int getCameraFlashMode();

    void setCameraFlashMode(int mode);
}
