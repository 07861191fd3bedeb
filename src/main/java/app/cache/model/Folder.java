package app.cache.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.folder.Y;
import io.realm.internal.RealmObjectProxy;

/**
 * A stored folder with an id, display fields, child folders and notebooks.
 */
public class Folder extends RealmObject implements Y {

    public int id;

    public int getPosition() {
        return a();
    }

    @Override
    public int a() {
        return id;
    }

    public String color;

    public String getColor() {
        return o();
    }

    @Override
    public String o() {
        return color;
    }

    public String name;

    /**
     * getName2 reads through b(), which returns name. b(String) writes tag instead, so reading and
     * writing under the same letter reach different fields.
     */
    public String getName2() {
        return b();
    }

    @Override
    public String b() {
        return name;
    }

    public String label;

    public String getLabel() {
        return l();
    }

    @Override
    public String l() {
        return label;
    }

    public String parentName;

    public String getPath() {
        return G();
    }

    @Override
    public String G() {
        return parentName;
    }

    public String tag;

    public String getTag() {
        return c();
    }

    /**
     * c() returns tag, but c(String) sets parentName. setTag goes through b(String).
     */
    @Override
    public String c() {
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
        // a(RealmList) fills notebooks and b(RealmList) fills folders. Swapping them would mix up the two lists.
        a(new RealmList<Notebook>());
        b(new RealmList<Folder>());
    }

    public RealmList<Notebook> getNotebooks() {
        return D();
    }

    public RealmList<Folder> getFolders() {
        return w();
    }

    /**
     * b(int) sets id. b(RealmList) and b(String) are separate overloads that write folders and tag.
     */
    public void b(int position) {
        this.id = position;
    }

    public void updatePosition(int position) {
        b(position);
    }

    public void setColor(String color) {
        d(color);
    }

    @Override
    public void d(String color) {
        this.color = color;
    }

    /**
     * a(String) writes name, while a() with no arguments returns id.
     */
    @Override
    public void a(String name) {
        this.name = name;
    }

    public void setName2(String name) {
        a(name);
    }

    public void setLabel(String label) {
        k(label);
    }

    @Override
    public void k(String label) {
        this.label = label;
    }

    public void setPath(String path) {
        c(path);
    }

    @Override
    public void c(String path) {
        this.parentName = path;
    }

    public void setTag(String tag) {
        b(tag);
    }

    @Override
    public void b(String tag) {
        this.tag = tag;
    }

    public void setSummary(String summary) {
        h(summary);
    }

    @Override
    public void h(String summary) {
        this.summary = summary;
    }

    public void setTimestamp(long timestamp) {
        a(timestamp);
    }

    /**
     * a(long) sets date, and f() returns it.
     */
    @Override
    public void a(long timestamp) {
        this.date = timestamp;
    }

    public void b(RealmList folders) {
        this.folders = folders;
    }

    @Override
    public String t() {
        return summary;
    }

    @Override
    public RealmList w() {
        return folders;
    }

    @Override
    public long f() {
        return date;
    }

    public void a(RealmList notebooks) {
        this.notebooks = notebooks;
    }

    @Override
    public RealmList D() {
        return notebooks;
    }
}
