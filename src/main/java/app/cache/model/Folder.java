package app.cache.model;

import app.folder.G;
import app.folder.K;
import app.folder.Y;
import e.b.b.v;

/**
 * A stored folder with a position, display fields, child folders and notebooks.
 */
public class Folder extends K implements Y {

    public int position;

    public int getPosition() {
        return a();
    }

    @Override
    public int a() {
        return position;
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

    public String path;

    public String getPath() {
        return G();
    }

    @Override
    public String G() {
        return path;
    }

    public String tag;

    public String getTag() {
        return c();
    }

    /**
     * c() returns tag, but c(String) sets path. setTag goes through b(String).
     */
    @Override
    public String c() {
        return tag;
    }

    public String summary;

    public long timestamp;

    public G<Notebook> notebooks;

    public G<Folder> folders;

    /**
     * Both child lists exist as soon as the folder is built, so callers such as
     * AddSubfolderCallback can add to them straight away.
     */
    public Folder() {
        if (this instanceof v) {
            ((v) this).d();
        }
        // a(G) fills notebooks and b(G) fills folders. Swapping them would mix up the two lists.
        a(new G<Notebook>());
        b(new G<Folder>());
    }

    public G<Notebook> getNotebooks() {
        return D();
    }

    public G<Folder> getFolders() {
        return w();
    }

    /**
     * b(int) sets position. b(G) and b(String) are separate overloads that write folders and tag.
     */
    public void b(int position) {
        this.position = position;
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
     * a(String) writes name, while a() with no arguments returns position.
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
        this.path = path;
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
     * a(long) sets timestamp, and f() returns it.
     */
    @Override
    public void a(long timestamp) {
        this.timestamp = timestamp;
    }

    public void b(G folders) {
        this.folders = folders;
    }

    @Override
    public String t() {
        return summary;
    }

    @Override
    public G w() {
        return folders;
    }

    @Override
    public long f() {
        return timestamp;
    }

    public void a(G notebooks) {
        this.notebooks = notebooks;
    }

    @Override
    public G D() {
        return notebooks;
    }
}
