package app.cache.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.folder.aa;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A stored page, which holds its id, number, text paths and a list of points.
 */
public class Page extends RealmObject implements Serializable, aa {

    public int id;

    public int number;

    public String title;

    @Override
    public String b() {
        return title;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    public String imagePath;

    @Override
    public String v() {
        return imagePath;
    }

    public String thumbnailPath;

    @Override
    public String u() {
        return thumbnailPath;
    }

    public String note;

    @Override
    public String r() {
        return note;
    }

    public RealmList<Point> points;

    @Override
    public RealmList n() {
        return points;
    }

    @Override
    public void f(String note) {
        this.note = note;
    }

    /**
     * j(String) stores the image path, and v() returns it.
     */
    @Override
    public void j(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * a() returns the id, but a(int) sets number. updatePosition sets the id.
     */
    @Override
    public int a() {
        return id;
    }

    @Override
    public void a(int number) {
        this.number = number;
    }

    @Override
    public int C() {
        return number;
    }

    /**
     * l(String) stores the thumbnail path, and u() returns it.
     */
    @Override
    public void l(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getNote() {
        return r();
    }

    public String getImagePath() {
        return v();
    }

    public String getThumbnailPath() {
        return u();
    }

    public int getPosition() {
        return a();
    }

    public int getNumber() {
        return C();
    }

    /**
     * The tasks set consecutive ids through this method, via updatePosition.
     */
    public void b(int position) {
        this.id = position;
    }

    /**
     * a(RealmList) replaces the whole point list, and a(String) sets the title.
     */
    public void a(RealmList points) {
        this.points = points;
    }

    public void setPoints(RealmList<Point> points) {
        a(points);
    }

    public RealmList<Point> getPoints() {
        return n();
    }

    public void updatePosition(int position) {
        b(position);
    }

    public void setNote(String note) {
        f(note);
    }

    public void setImagePath(String imagePath) {
        j(imagePath);
    }

    public void setNumber(int number) {
        a(number);
    }

    public void setThumbnailPath(String thumbnailPath) {
        l(thumbnailPath);
    }

    public Page() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

}
