package app.tracking;

/**
 * The settings binding the store facade receives. It has no members.
 */
public interface Tracker {
}
