/*
 * Declares the accessors a folder record exposes: an id and two linked lists that can only be
 * read, plus name, path, URI and date fields that are read through realmGet$ methods and written
 * through realmSet$ methods.
 */
package app.folder;

import app.cache.model.Notebook;
import app.cache.model.Folder;

public interface FolderRealmInterface {
    int realmGet$id();
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$parentName();
    void realmSet$parentName(String value);
    String realmGet$relativeName();
    void realmSet$relativeName(String value);
    long realmGet$date();
    void realmSet$date(long value);
    RealmList<Notebook> realmGet$documentRealmList();
    RealmList<Folder> realmGet$folderRealmList();
    String realmGet$folderPath();
    void realmSet$folderPath(String value);
    String realmGet$parentPath();
    void realmSet$parentPath(String value);
    String realmGet$folderUri();
    void realmSet$folderUri(String value);
}
