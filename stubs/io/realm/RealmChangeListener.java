// Stand-in for io.realm.RealmChangeListener (Realm Java), see Realm.java.
package io.realm;

/** Told on the main thread after a commit that changed what it listens to. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
