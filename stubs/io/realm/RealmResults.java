// Stand-in for io.realm.RealmResults (Realm Java), see Realm.java. A live list: the query runs
// again after every commit.
package io.realm;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private volatile List<E> rows;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private Object seen;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        synchronized (Realm.LOCK) {
            rerun();
            query.realm.store.results.add(new WeakReference<RealmResults<?>>(this));
        }
    }

    void rerun() {
        List<E> found = query.run();
        if (sortField != null) {
            final Field field = Realm.field(query.clazz, sortField);
            Comparator<E> order = (a, b) -> compare(Realm.get(field, a), Realm.get(field, b));
            Collections.sort(found, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(order) : order);
        }
        rows = found;
    }

    /** Nulls first, as Realm sorts them ascending. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public boolean isValid() {
        // Always true in this stub, unlike Realm, where results turn invalid once their Realm
        // instance is closed.
        return true;
    }

    /** Deletes every object in the results; false when there was none. */
    public boolean deleteAllFromRealm() {
        synchronized (Realm.LOCK) {
            List<E> gone = rows;
            for (E object : gone) {
                if (((RealmObject) object).isManaged()) {
                    ((RealmObject) object).deleteFromRealm();
                }
            }
            rerun();
            return !gone.isEmpty();
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        synchronized (Realm.LOCK) {
            if (listeners.isEmpty()) {
                seen = Realm.snapshot(rows, 4);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeAllChangeListeners() {
        synchronized (Realm.LOCK) {
            listeners.clear();
        }
    }

    /** The call telling the listeners of a change since they last heard, or null. */
    Runnable changed() {
        if (listeners.isEmpty()) {
            return null;
        }
        Object now = Realm.snapshot(rows, 4);
        if (now.equals(seen)) {
            return null;
        }
        seen = now;
        final List<RealmChangeListener<RealmResults<E>>> told = new ArrayList<>(listeners);
        return () -> {
            for (RealmChangeListener<RealmResults<E>> listener : told) {
                listener.onChange(this);
            }
        };
    }
}
