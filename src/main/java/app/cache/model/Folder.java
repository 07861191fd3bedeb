/*
 * Realm model for a folder node: scalar columns for its id, name, paths, uri and date, plus two
 * lists that link the notebooks it holds and its child folders, which is how the tasks walk a
 * folder tree. Each public getter or setter forwards to a realmGet$ or realmSet$ accessor that
 * reads or writes the matching field, so a proxy subclass that overrides those accessors takes
 * over storage without the named methods changing. The constructor gives every new instance two
 * empty lists, so getNotebooks and getFolders return a list rather than null on a fresh object.
 */
package app.cache.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.folder.FolderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A stored folder with an id, display fields, child folders and notebooks.
 */
public class Folder extends RealmObject implements FolderRealmProxyInterface {

    /**
     * The tasks look folders up by this column through equalTo on "id"; it is written through
     * updateId, and the class has no setId.
     */
    public int id;

    public int getId() {
        return realmGet$id();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public String parentPath;

    public String getParentPath() {
        return realmGet$parentPath();
    }

    @Override
    public String realmGet$parentPath() {
        return parentPath;
    }

    public String name;

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    public String relativeName;

    public String getRelativeName() {
        return realmGet$relativeName();
    }

    @Override
    public String realmGet$relativeName() {
        return relativeName;
    }

    public String parentName;

    public String getParentName() {
        return realmGet$parentName();
    }

    @Override
    public String realmGet$parentName() {
        return parentName;
    }

    /**
     * Absolute directory of this folder. RenameFolderCallback rebuilds it as parentPath, a
     * separator and name, then rewrites the paths of everything below it by this prefix.
     */
    public String folderPath;

    public String getFolderPath() {
        return realmGet$folderPath();
    }

    @Override
    public String realmGet$folderPath() {
        return folderPath;
    }

    /**
     * File uri string derived from folderPath; apart from realmGet$folderUri it has no named
     * getter.
     */
    public String folderUri;

    public long date;

    /**
     * Notebooks stored in this folder, reached through the documentRealmList accessors.
     */
    public RealmList<Notebook> notebooks;

    /**
     * Child folders, reached through the folderRealmList accessors; RenameFolderCallback.move
     * recurses through this list.
     */
    public RealmList<Folder> folders;

    public Folder() {
        // Injecting the proxy's object context comes first, so the realmSet$ calls below, which a
        // proxy can override, run with it in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Without these two lists a fresh folder would return null from getNotebooks and
        // getFolders, and AddNotebookCallback and AddSubfolderCallback add straight to those
        // lists.
        realmSet$documentRealmList(new RealmList<Notebook>());
        realmSet$folderRealmList(new RealmList<Folder>());
    }

    public RealmList<Notebook> getNotebooks() {
        return realmGet$documentRealmList();
    }

    public RealmList<Folder> getFolders() {
        return realmGet$folderRealmList();
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void updateId(int id) {
        realmSet$id(id);
    }

    public void setParentPath(String parentPath) {
        realmSet$parentPath(parentPath);
    }

    @Override
    public void realmSet$parentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setRelativeName(String relativeName) {
        realmSet$relativeName(relativeName);
    }

    @Override
    public void realmSet$relativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public void setParentName(String parentName) {
        realmSet$parentName(parentName);
    }

    @Override
    public void realmSet$parentName(String parentName) {
        this.parentName = parentName;
    }

    public void setFolderPath(String folderPath) {
        realmSet$folderPath(folderPath);
    }

    @Override
    public void realmSet$folderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setFolderUri(String folderUri) {
        realmSet$folderUri(folderUri);
    }

    @Override
    public void realmSet$folderUri(String folderUri) {
        this.folderUri = folderUri;
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    public void realmSet$folderRealmList(RealmList folders) {
        this.folders = folders;
    }

    @Override
    public String realmGet$folderUri() {
        return folderUri;
    }

    @Override
    public RealmList realmGet$folderRealmList() {
        return folders;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    public void realmSet$documentRealmList(RealmList notebooks) {
        this.notebooks = notebooks;
    }

    @Override
    public RealmList realmGet$documentRealmList() {
        return notebooks;
    }
}
