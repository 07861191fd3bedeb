package app.folder;

/**
 * Accessors of the stored Point (app.cache.model.Point).
 */
public interface ca {
    Float j();
    Float m();
    void a(Float y);
    void b(Float x);
}
