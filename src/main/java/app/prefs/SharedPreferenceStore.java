/*
 * Keeps three integer settings in the app's default SharedPreferences. Each getter reads one key
 * with a fallback value, and each setter writes it with apply, which updates memory at once and
 * saves to disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceStore implements PreferenceStore {
    /**
     * These strings are the stored identifiers, so changing one makes saved values unreachable and
     * the getters fall back to their defaults.
     */
    private static final String PREF_KEY_MAIN_VIEW_TYPE = "pref_key_main_view_type";
    private static final String PREF_KEY_CAMERA_RESOLUTION = "perf_key_camera_resolution";
    private static final String PREF_KEY_CAMERA_FLASH_MODE = "pref_key_camera_flash_mode";

    public final SharedPreferences namedPrefs;
    public final SharedPreferences defaultPrefs;

    public SharedPreferenceStore(Context context, String preferenceName) {
        // Opens a private preference file under the given name and the default preference file.
        namedPrefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getMainViewType() {
        // Returns 0 while no view type has been stored.
        return defaultPrefs.getInt(PREF_KEY_MAIN_VIEW_TYPE, 0);
    }

    // Returns -1 while no resolution has been stored.
    @Override
    public int getCameraResolution() {
        return defaultPrefs.getInt(PREF_KEY_CAMERA_RESOLUTION, -1);
    }

    @Override
    public int getCameraFlashMode() {
        // Returns 0 while no flash mode has been stored.
        return defaultPrefs.getInt(PREF_KEY_CAMERA_FLASH_MODE, 0);
    }

    @Override
    public void setCameraResolution(int resolution) {
        // apply reports no failure, but a get right after it already sees the new value.
        defaultPrefs.edit().putInt(PREF_KEY_CAMERA_RESOLUTION, resolution).apply();
    }

    @Override
    public void setMainViewType(int viewType) {
        defaultPrefs.edit().putInt(PREF_KEY_MAIN_VIEW_TYPE, viewType).apply();
    }

    @Override
    public void setCameraFlashMode(int flashMode) {
        defaultPrefs.edit().putInt(PREF_KEY_CAMERA_FLASH_MODE, flashMode).apply();
    }
}
