/*
 * Realm model for a notebook: id, name, type, creation date, parent directory, an optional PDF
 * path and uri, and the ordered list of its pages. The insert tasks give it an id through updateId
 * and renumber its pages, and RenameFolderCallback rewrites its parentPath, pdfFilePath and
 * pdfFileUri when an enclosing folder is renamed. Unlike Folder, the constructor leaves the pages
 * list null, so setPages must supply one before a task iterates getPages.
 */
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

    public String type;

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * RenameFolderCallback derives this from pdfFilePath through FileUtils.toFileUri; there is no
     * named getter for it.
     */
    public String pdfFileUri;

    public String name;

    /**
     * Directory that holds the notebook; LoadNotebooksTask lists only the notebooks whose
     * parentPath equals the main directory.
     */
    public String parentPath;

    /**
     * May be null; RenameFolderCallback rewrites it, and the uri with it, only when it is set.
     */
    public String pdfFilePath;

    public int getId() {
        return realmGet$id();
    }

    public RealmList<Page> getPages() {
        return realmGet$imageDocumentList();
    }

    public Long getDate() {
        return realmGet$date();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getParentPath() {
        return realmGet$parentPath();
    }

    @Override
    public void realmSet$pdfFileUri(String pdfFileUri) {
        this.pdfFileUri = pdfFileUri;
    }

    @Override
    public String realmGet$pdfFileUri() {
        return pdfFileUri;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$pdfFilePath() {
        return pdfFilePath;
    }

    @Override
    public void realmSet$pdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    public String getPdfFilePath() {
        return realmGet$pdfFilePath();
    }

    public int id;

    /**
     * The page list, reached through the imageDocumentList accessors.
     */
    public RealmList<Page> pages;

    /**
     * A boxed Long, so it may be null, and getDate hands back the Long itself. LoadNotebooksTask
     * sorts on this column, newest first.
     */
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
    public void realmSet$parentPath(String parentPath) {
        this.parentPath = parentPath;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setParentPath(String parentPath) {
        realmSet$parentPath(parentPath);
    }

    public void setPages(RealmList<Page> pages) {
        realmSet$imageDocumentList(pages);
    }

    public void setDate(Long date) {
        realmSet$date(date);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * This is how callers assign the id; InsertNotebookTask and AddNotebookCallback both use it.
     */
    public void updateId(int id) {
        realmSet$id(id);
    }

    public void setPdfFileUri(String pdfFileUri) {
        realmSet$pdfFileUri(pdfFileUri);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setPdfFilePath(String pdfFilePath) {
        realmSet$pdfFilePath(pdfFilePath);
    }

    public Notebook() {
        // The extra setup runs only when the instance is also a RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

}
