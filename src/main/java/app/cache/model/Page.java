package app.cache.model;

import app.folder.G;
import app.folder.K;
import app.folder.aa;
import e.b.b.v;

import java.io.Serializable;

/**
 * A stored page, which holds its position, number, text paths and a list of points.
 */
public class Page extends K implements Serializable, aa {

    public int position;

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

    public G<Point> points;

    @Override
    public G n() {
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
     * a() returns position, but a(int) sets number. Use updatePosition to move a page.
     */
    @Override
    public int a() {
        return position;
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
     * The tasks set consecutive positions through this method, via updatePosition.
     */
    public void b(int position) {
        this.position = position;
    }

    /**
     * a(G) replaces the whole point list, and a(String) sets the title.
     */
    public void a(G points) {
        this.points = points;
    }

    public void setPoints(G<Point> points) {
        a(points);
    }

    public G<Point> getPoints() {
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
        if (this instanceof v) {
            ((v) this).d();
        }
    }

}
