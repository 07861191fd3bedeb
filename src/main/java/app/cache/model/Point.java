/*
 * Realm model for a single coordinate pair held in a Page's points list. Its getters and setters
 * forward to realmGet$ and realmSet$ accessors over the two fields, and the constructor injects
 * the proxy context when the instance is a proxy.
 */
package app.cache.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.folder.PointRealmProxyInterface;

public class Point extends RealmObject implements PointRealmProxyInterface {

    /**
     * Boxed Float, so x and y may be null.
     */
    public Float x;

    public Float y;

    @Override
    public Float realmGet$x() {
        return x;
    }

    @Override
    public Float realmGet$y() {
        return y;
    }

    @Override
    public void realmSet$y(Float y) {
        this.y = y;
    }

    @Override
    public void realmSet$x(Float x) {
        this.x = x;
    }

    public void setY(Float y) {
        realmSet$y(y);
    }

    public void setX(Float x) {
        realmSet$x(x);
    }

    public Float getX() {
        return realmGet$x();
    }

    public Float getY() {
        return realmGet$y();
    }

    public Point() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

}
