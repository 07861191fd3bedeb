// Stand-in for io.realm.RealmModel (Realm Java), see Realm.java.
package io.realm;

/** Marks a class whose objects can be stored. */
public interface RealmModel {
}
