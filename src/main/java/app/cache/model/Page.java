/*
 * Realm model for one page of a notebook: its id, page number, title, image, edited and thumbnail
 * paths, and a list of Point values. Named getters and setters forward to realmGet$ and realmSet$
 * accessors that read or write the fields. The edited path has no column of its own: getEditedPath
 * and setEditedPath store it in the note field. The constructor only injects the proxy context, so
 * points stays null until setPoints supplies a list.
 */
package app.cache.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.folder.ImageDocumentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A stored page, which holds its id, number, title, file paths and a list of points.
 */
public class Page extends RealmObject implements Serializable, ImageDocumentRealmProxyInterface {

    /**
     * Separate from number: the ids come from the owner's page counter, while number is set by
     * callers.
     */
    public int id;

    public int number;

    public String title;

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * Absolute path; RenameFolderCallback rewrites its folder prefix when a folder above the page
     * is renamed.
     */
    public String imagePath;

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    /**
     * RenameFolderCallback sets this to the file uri of the edited path, not to a plain path.
     */
    public String thumbnailPath;

    @Override
    public String realmGet$thumbnailPath() {
        return thumbnailPath;
    }

    /**
     * Holds the edited path written through setEditedPath.
     */
    public String note;

    @Override
    public String realmGet$note() {
        return note;
    }

    public RealmList<Point> points;

    @Override
    public RealmList realmGet$points() {
        return points;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$thumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getEditedPath() {
        return realmGet$note();
    }

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public String getThumbnailPath() {
        return realmGet$thumbnailPath();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getNumber() {
        return realmGet$number();
    }

    /**
     * The tasks set consecutive ids through this method, via updateId.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$points(RealmList points) {
        this.points = points;
    }

    public void setPoints(RealmList<Point> points) {
        realmSet$points(points);
    }

    public RealmList<Point> getPoints() {
        return realmGet$points();
    }

    public void updateId(int id) {
        realmSet$id(id);
    }

    public void setEditedPath(String editedPath) {
        realmSet$note(editedPath);
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    public void setThumbnailPath(String thumbnailPath) {
        realmSet$thumbnailPath(thumbnailPath);
    }

    public Page() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

}
