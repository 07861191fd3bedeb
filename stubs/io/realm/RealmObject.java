// Stand-in for io.realm.RealmObject (Realm Java), see Realm.java.
package io.realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Base class of the stored models. */
public abstract class RealmObject implements RealmModel {
    transient Realm.Store store;
    transient boolean removed;
    private transient List<RealmChangeListener> listeners;
    private transient Object seen;

    /** False once the object was deleted from the store. */
    public final boolean isValid() {
        // Only a delete makes this false here, while Realm also returns false for a managed object
        // once its Realm instance is closed.
        return !removed;
    }

    public final boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        synchronized (Realm.LOCK) {
            store.delete(this);
        }
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (store == null) {
            throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject");
        }
        synchronized (Realm.LOCK) {
            if (listeners == null) {
                listeners = new ArrayList<>();
                seen = Realm.snapshot(this, 4);
                store.listened.add(new WeakReference<RealmObject>(this));
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public final void removeAllChangeListeners() {
        synchronized (Realm.LOCK) {
            if (listeners != null) {
                listeners.clear();
            }
        }
    }

    /** The call telling this object's listeners of a change since they last heard, or null. */
    @SuppressWarnings("unchecked")
    Runnable changed() {
        if (listeners == null || listeners.isEmpty()) {
            return null;
        }
        Object now = removed ? null : Realm.snapshot(this, 4);
        if (now == null ? seen == null : now.equals(seen)) {
            return null;
        }
        seen = now;
        final List<RealmChangeListener> told = new ArrayList<>(listeners);
        return () -> {
            for (RealmChangeListener listener : told) {
                listener.onChange(this);
            }
        };
    }
}
