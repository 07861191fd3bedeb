/*
 * Defines the accessors of a stored page; its id and point list are only readable, while title,
 * number, note and both image paths can be set.
 */
package app.folder;

import io.realm.RealmList;

/**
 * Accessors of the stored ImageDocument (app.cache.model.Page), one accessor pair per column.
 */
public interface ImageDocumentRealmProxyInterface {
    int realmGet$id();
    int realmGet$number();
    String realmGet$title();
    String realmGet$note();
    String realmGet$thumbnailPath();
    String realmGet$imagePath();
    RealmList realmGet$points();
    void realmSet$title(String title);
    void realmSet$number(int number);
    void realmSet$note(String note);
    void realmSet$imagePath(String imagePath);
    void realmSet$thumbnailPath(String thumbnailPath);
}
