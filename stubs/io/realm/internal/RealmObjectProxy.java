// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java), see ../Realm.java. The in-memory
// store keeps the model objects themselves, so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
