/*
 * Declares accessors for a stored record: a read-only int id, getters and setters for a name, a
 * Long date, a type and three URI and path strings, and a read-only Page list.
 */
package app.folder;

import app.cache.model.Page;
import app.folder.G;

public interface DocumentRealmInterface {


    int realmGet$id();

    String realmGet$name();

    void realmSet$name(String str);

    Long realmGet$date();

    void realmSet$date(Long l);

    String realmGet$type();

    void realmSet$type(String str);

    G<Page> realmGet$imageDocumentList();

    String realmGet$pdfFileUri();

    void realmSet$pdfFileUri(String str);

    String realmGet$pdfFilePath();

    void realmSet$pdfFilePath(String str);

    String realmGet$parentPath();

    void realmSet$parentPath(String str);
}
