package app.cache.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.folder.W;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A stored notebook record. The named getters and setters forward to the single-letter overrides,
 * and the overrides read or write the fields directly.
 */
public class Notebook extends RealmObject implements Serializable, W {

    public String title;

    @Override
    public String s() {
        return title;
    }

    public String uuid;

    public String name;

    public String parentPath;

    public String location;

    public int getId() {
        // The id comes from a(). Changing the id field changes what getId returns.
        return a();
    }

    public RealmList<Page> getPages() {
        return x();
    }

    public Long getDate() {
        return f();
    }

    public String getParentPath() {
        return b();
    }

    public String getAuthor() {
        return c();
    }

    /**
     * This override stores the uuid. setUuid reaches this field only through e(String).
     */
    @Override
    public void e(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String i() {
        return uuid;
    }

    @Override
    public void g(String title) {
        this.title = title;
    }

    @Override
    public String k() {
        return location;
    }

    /**
     * i(String) writes location, while i() with no arguments returns uuid. The overloads touch
     * different fields.
     */
    @Override
    public void i(String location) {
        this.location = location;
    }

    public String getLocation() {
        return k();
    }

    public int id;

    public RealmList<Page> pages;

    public Long date;

    @Override
    public RealmList x() {
        return pages;
    }

    @Override
    public Long f() {
        return date;
    }

    @Override
    public void b(String author) {
        this.parentPath = author;
    }

    @Override
    public String c() {
        return parentPath;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public int a() {
        return id;
    }

    /**
     * b(int) sets the id and b(String) sets parentPath. The argument type picks the field.
     */
    public void b(int id) {
        this.id = id;
    }

    public void a(RealmList pages) {
        this.pages = pages;
    }

    /**
     * a(Long) sets the date, a(String) sets name and a(RealmList) sets pages.
     */
    @Override
    public void a(Long date) {
        this.date = date;
    }

    @Override
    public void a(String path) {
        this.name = path;
    }

    public void setAuthor(String author) {
        b(author);
    }

    public void setPages(RealmList<Page> pages) {
        a(pages);
    }

    public void setDate(Long date) {
        a(date);
    }

    public void setParentPath(String path) {
        a(path);
    }

    /**
     * updateId is how the tasks assign new notebook ids.
     */
    public void updateId(int id) {
        b(id);
    }

    public void setUuid(String uuid) {
        e(uuid);
    }

    public void setTitle(String title) {
        g(title);
    }

    public void setLocation(String location) {
        i(location);
    }

    public Notebook() {
        // The extra setup runs only when the instance is also a RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

}
