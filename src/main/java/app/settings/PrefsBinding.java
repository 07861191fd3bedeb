package app.settings;

/**
 * Implements SettingsSource with no members of its own.
 */
public class PrefsBinding implements SettingsSource {
}
