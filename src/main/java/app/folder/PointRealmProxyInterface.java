package app.folder;

/**
 * Accessors of the stored Point (app.cache.model.Point).
 */
public interface PointRealmProxyInterface {
    Float realmGet$x();
    Float realmGet$y();
    void realmSet$y(Float y);
    void realmSet$x(Float x);
}
