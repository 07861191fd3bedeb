/*
 * Combines preference, tracking and data operations into one type for callers.
 */
package app.store;

import app.cache.task.DataSource;
import app.prefs.PreferenceStore;
import app.tracking.Tracker;

public interface Store extends PreferenceStore, Tracker, DataSource
{
}
