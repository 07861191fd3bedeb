package app.folder;

import io.realm.RealmList;

/**
 * Accessors of the stored Document (app.cache.model.Notebook), one letter per column.
 */
public interface W {
    int a();
    String b();
    String c();
    Long f();
    String i();
    String k();
    String s();
    RealmList x();
    void a(String name);
    void b(String parentPath);
    void a(Long date);
    void e(String pdfFileUri);
    void g(String type);
    void i(String pdfFilePath);
}
