package app.ui.base;

/**
 * Marker interface for view's
 */
public interface ViewMarker {
}
