package app.settings;

import app.tracking.Tracker;

/**
 * Implements Tracker with no members of its own.
 */
public class PrefsBinding implements Tracker {
}
