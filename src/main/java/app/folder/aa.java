package app.folder;

import io.realm.RealmList;

/**
 * Accessors of the stored ImageDocument (app.cache.model.Page), one letter per column.
 */
public interface aa {
    int a();
    int C();
    String b();
    String r();
    String u();
    String v();
    RealmList n();
    void a(String title);
    void a(int number);
    void f(String note);
    void j(String imagePath);
    void l(String thumbnailPath);
}
