// Stand-in for io.realm.Realm (Realm Java). Realm's native runtime is built for Android only and
// cannot load on the JVM, so this package is a small in-memory store with the members the app
// calls. The stored objects are the model objects themselves; queries read their fields by
// column name. Data lives as long as the process, one data set per configuration path. No thread
// confinement; transactions are serialised by one lock and are not rolled back on an exception.
// After each commit the live results are run again, and the change listeners whose results or
// object changed (their fields, or those of linked objects) are called on the main thread.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Object LOCK = new Object();
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();

    final Store store;

    private Realm(RealmConfiguration configuration) {
        synchronized (LOCK) {
            Store found = STORES.get(configuration.getPath());
            if (found == null) {
                found = new Store();
                STORES.put(configuration.getPath(), found);
            }
            store = found;
        }
    }

    /** A function run inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    /** Every instance sees the data as last committed, so there is nothing to refresh. */
    public void refresh() {
    }

    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (LOCK) {
            transaction.execute(this);
            store.commit();
        }
    }

    /** Stores the object and the objects in its lists; the stored object is the one given. */
    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            store.add((RealmObject) object);
        }
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            return copyToRealm(clazz.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Could not create " + clazz.getName(), e);
        }
    }

    /** The data of one configuration: stored objects by class, live results, listened objects. */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final List<WeakReference<RealmResults<?>>> results = new ArrayList<>();
        final List<WeakReference<RealmObject>> listened = new ArrayList<>();

        List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        void add(RealmObject object) {
            if (object.store == this) {
                return;
            }
            object.store = this;
            object.removed = false;
            table(object.getClass()).add(object);
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmList) {
                    RealmList<?> list = (RealmList<?>) value;
                    list.store = this;
                    for (Object item : list) {
                        if (item instanceof RealmObject) {
                            add((RealmObject) item);
                        }
                    }
                } else if (value instanceof RealmObject) {
                    add((RealmObject) value);
                }
            }
        }

        /** Removes the object from its table and from every list that holds it. */
        void delete(RealmObject object) {
            if (object.store != this) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            table(object.getClass()).remove(object);
            object.store = null;
            object.removed = true;
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject holder : table) {
                    for (Field field : fields(holder.getClass())) {
                        Object value = get(field, holder);
                        if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeStored(object);
                        }
                    }
                }
            }
        }

        /** Runs the live results again and tells the listeners whose data changed. */
        void commit() {
            final List<Runnable> calls = new ArrayList<>();
            for (Iterator<WeakReference<RealmResults<?>>> it = results.iterator(); it.hasNext(); ) {
                RealmResults<?> live = it.next().get();
                if (live == null) {
                    it.remove();
                } else {
                    live.rerun();
                    Runnable call = live.changed();
                    if (call != null) {
                        calls.add(call);
                    }
                }
            }
            for (Iterator<WeakReference<RealmObject>> it = listened.iterator(); it.hasNext(); ) {
                RealmObject object = it.next().get();
                if (object == null) {
                    it.remove();
                } else {
                    Runnable call = object.changed();
                    if (call != null) {
                        calls.add(call);
                    }
                }
            }
            if (!calls.isEmpty()) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (Runnable call : calls) {
                        call.run();
                    }
                });
            }
        }
    }

    /** The persisted fields of a model class: its own and its superclasses' up to RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a listener compares: the object and its field values, linked objects to depth 4. */
    static Object snapshot(Object value, int depth) {
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(snapshot(item, depth));
            }
            return items;
        }
        if (!(value instanceof RealmObject) || depth == 0) {
            return value;
        }
        List<Object> values = new ArrayList<>();
        values.add(value);
        for (Field field : fields(value.getClass())) {
            values.add(snapshot(get(field, value), depth - 1));
        }
        return values;
    }
}
