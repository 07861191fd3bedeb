package app.folder;

import io.realm.RealmList;

/**
 * Accessors of the stored Folder (app.cache.model.Folder), one letter per column.
 */
public interface Y {
    int a();
    String b();
    String G();
    String l();
    long f();
    RealmList D();
    RealmList w();
    String c();
    String o();
    String t();
    void a(String name);
    void c(String parentName);
    void k(String relativeName);
    void a(long date);
    void b(String folderPath);
    void d(String parentPath);
    void h(String folderUri);
}
