/*
 * Defines the accessors of a stored folder: getters for its names, paths, uri and date with
 * matching setters, and getters only for the id and its nested lists.
 */
package app.folder;

import io.realm.RealmList;

/**
 * Accessors of the stored Folder (app.cache.model.Folder), one accessor pair per column.
 */
public interface FolderRealmProxyInterface {
    int realmGet$id();
    String realmGet$name();
    String realmGet$parentName();
    String realmGet$relativeName();
    long realmGet$date();
    /**
     * A folder holds both documents and sub-folders, so folders can nest into a tree.
     */
    RealmList realmGet$documentRealmList();
    RealmList realmGet$folderRealmList();
    String realmGet$folderPath();
    String realmGet$parentPath();
    String realmGet$folderUri();
    void realmSet$name(String name);
    void realmSet$parentName(String parentName);
    void realmSet$relativeName(String relativeName);
    void realmSet$date(long date);
    void realmSet$folderPath(String folderPath);
    void realmSet$parentPath(String parentPath);
    void realmSet$folderUri(String folderUri);
}
