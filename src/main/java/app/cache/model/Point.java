package app.cache.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.folder.ca;

/**
 * A stored 2D point with boxed coordinates, so x or y can be null.
 */
public class Point extends RealmObject implements ca {

    public Float x;

    public Float y;

    @Override
    public Float j() {
        return x;
    }

    @Override
    public Float m() {
        return y;
    }

    /**
     * a sets y and b sets x, so setY and setX must not be swapped.
     */
    @Override
    public void a(Float y) {
        this.y = y;
    }

    @Override
    public void b(Float x) {
        this.x = x;
    }

    public void setY(Float y) {
        a(y);
    }

    public void setX(Float x) {
        b(x);
    }

    /**
     * Returns the boxed value, which may be null if setX was never called.
     */
    public Float getX() {
        return j();
    }

    public Float getY() {
        return m();
    }

    public Point() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

}
