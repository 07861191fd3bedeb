package app.cache.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.folder.DocumentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A stored notebook record. The named getters and setters forward to the column accessors,
 * and the overrides read or write the fields directly.
 */
public class Notebook extends RealmObject implements Serializable, DocumentRealmProxyInterface {

    public String title;

    @Override
    public String realmGet$type() {
        return title;
    }

    public String uuid;

    public String name;

    public String parentPath;

    public String location;

    public int getId() {
        return realmGet$id();
    }

    public RealmList<Page> getPages() {
        return realmGet$imageDocumentList();
    }

    public Long getDate() {
        return realmGet$date();
    }

    public String getParentPath() {
        return realmGet$name();
    }

    public String getAuthor() {
        return realmGet$parentPath();
    }

    @Override
    public void realmSet$pdfFileUri(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String realmGet$pdfFileUri() {
        return uuid;
    }

    @Override
    public void realmSet$type(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$pdfFilePath() {
        return location;
    }

    @Override
    public void realmSet$pdfFilePath(String location) {
        this.location = location;
    }

    public String getLocation() {
        return realmGet$pdfFilePath();
    }

    public int id;

    public RealmList<Page> pages;

    public Long date;

    @Override
    public RealmList realmGet$imageDocumentList() {
        return pages;
    }

    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$parentPath(String author) {
        this.parentPath = author;
    }

    @Override
    public String realmGet$parentPath() {
        return parentPath;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$imageDocumentList(RealmList pages) {
        this.pages = pages;
    }

    @Override
    public void realmSet$date(Long date) {
        this.date = date;
    }

    @Override
    public void realmSet$name(String path) {
        this.name = path;
    }

    public void setAuthor(String author) {
        realmSet$parentPath(author);
    }

    public void setPages(RealmList<Page> pages) {
        realmSet$imageDocumentList(pages);
    }

    public void setDate(Long date) {
        realmSet$date(date);
    }

    public void setParentPath(String path) {
        realmSet$name(path);
    }

    /**
     * updateId is how the tasks assign new notebook ids.
     */
    public void updateId(int id) {
        realmSet$id(id);
    }

    public void setUuid(String uuid) {
        realmSet$pdfFileUri(uuid);
    }

    public void setTitle(String title) {
        realmSet$type(title);
    }

    public void setLocation(String location) {
        realmSet$pdfFilePath(location);
    }

    public Notebook() {
        // The extra setup runs only when the instance is also a RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

}
