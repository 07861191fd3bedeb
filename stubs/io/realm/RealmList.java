// Stand-in for io.realm.RealmList (Realm Java), see Realm.java.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list field of a model. Once its owner is stored, objects added to it are stored too. */
public class RealmList<E> extends AbstractList<E> {
    transient Realm.Store store;
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        items.addAll(Arrays.asList(objects));
    }

    /**
     * Always true in this stub, unlike Realm, where a managed list turns invalid once its Realm is
     * closed or its owning object is deleted.
     */
    public boolean isValid() {
        return true;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E object) {
        if (object == null && store != null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        keep(object);
        items.add(index, object);
        modCount++;
    }

    @Override
    public E set(int index, E object) {
        if (object == null && store != null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        keep(object);
        return items.set(index, object);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    private void keep(E object) {
        if (store != null && object instanceof RealmObject) {
            synchronized (Realm.LOCK) {
                store.add((RealmObject) object);
            }
        }
    }

    /** Drops every occurrence of a deleted object. */
    void removeStored(Object object) {
        while (items.remove(object)) {
            modCount++;
        }
    }
}
