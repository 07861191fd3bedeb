/*
 * Defines the accessors of a stored document: a getter for each column and a setter for each
 * editable one, with the id and the page list only readable.
 */
package app.folder;

import io.realm.RealmList;

/**
 * Accessors of the stored Document (app.cache.model.Notebook), one accessor pair per column.
 */
public interface DocumentRealmProxyInterface {
    int realmGet$id();
    String realmGet$name();
    String realmGet$parentPath();
    /**
     * The date is a boxed Long, so it can be null, unlike the folder's primitive long date.
     */
    Long realmGet$date();
    String realmGet$pdfFileUri();
    String realmGet$pdfFilePath();
    String realmGet$type();
    RealmList realmGet$imageDocumentList();
    void realmSet$name(String name);
    void realmSet$parentPath(String parentPath);
    void realmSet$date(Long date);
    void realmSet$pdfFileUri(String pdfFileUri);
    void realmSet$type(String type);
    void realmSet$pdfFilePath(String pdfFilePath);
}
