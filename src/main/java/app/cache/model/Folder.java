package app.cache.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.folder.FolderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A stored folder with an id, display fields, child folders and notebooks.
 */
public class Folder extends RealmObject implements FolderRealmProxyInterface {

    public int id;

    public int getPosition() {
        return realmGet$id();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public String color;

    public String getColor() {
        return realmGet$parentPath();
    }

    @Override
    public String realmGet$parentPath() {
        return color;
    }

    public String name;

    public String getName2() {
        return realmGet$name();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    public String label;

    public String getLabel() {
        return realmGet$relativeName();
    }

    @Override
    public String realmGet$relativeName() {
        return label;
    }

    public String parentName;

    public String getPath() {
        return realmGet$parentName();
    }

    @Override
    public String realmGet$parentName() {
        return parentName;
    }

    public String tag;

    public String getTag() {
        return realmGet$folderPath();
    }

    @Override
    public String realmGet$folderPath() {
        return tag;
    }

    public String summary;

    public long date;

    public RealmList<Notebook> notebooks;

    public RealmList<Folder> folders;

    /**
     * Both child lists exist as soon as the folder is built, so callers such as
     * AddSubfolderCallback can add to them straight away.
     */
    public Folder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$documentRealmList(new RealmList<Notebook>());
        realmSet$folderRealmList(new RealmList<Folder>());
    }

    public RealmList<Notebook> getNotebooks() {
        return realmGet$documentRealmList();
    }

    public RealmList<Folder> getFolders() {
        return realmGet$folderRealmList();
    }

    public void realmSet$id(int position) {
        this.id = position;
    }

    public void updatePosition(int position) {
        realmSet$id(position);
    }

    public void setColor(String color) {
        realmSet$parentPath(color);
    }

    @Override
    public void realmSet$parentPath(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setName2(String name) {
        realmSet$name(name);
    }

    public void setLabel(String label) {
        realmSet$relativeName(label);
    }

    @Override
    public void realmSet$relativeName(String label) {
        this.label = label;
    }

    public void setPath(String path) {
        realmSet$parentName(path);
    }

    @Override
    public void realmSet$parentName(String path) {
        this.parentName = path;
    }

    public void setTag(String tag) {
        realmSet$folderPath(tag);
    }

    @Override
    public void realmSet$folderPath(String tag) {
        this.tag = tag;
    }

    public void setSummary(String summary) {
        realmSet$folderUri(summary);
    }

    @Override
    public void realmSet$folderUri(String summary) {
        this.summary = summary;
    }

    public void setTimestamp(long timestamp) {
        realmSet$date(timestamp);
    }

    @Override
    public void realmSet$date(long timestamp) {
        this.date = timestamp;
    }

    public void realmSet$folderRealmList(RealmList folders) {
        this.folders = folders;
    }

    @Override
    public String realmGet$folderUri() {
        return summary;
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
