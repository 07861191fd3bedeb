// Stand-in for io.realm.RealmQuery (Realm Java), see Realm.java. Conditions name fields of the
// model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmQuery<E> {
    private interface Condition {
        boolean matches(Object object);
    }

    final Realm realm;
    final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, new Object[]{value});
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, new Object[]{value});
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, new Object[]{value});
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return condition(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return condition(fieldName, values);
    }

    private RealmQuery<E> condition(String fieldName, Object[] values) {
        final Field field = Realm.field(clazz, fieldName);
        final List<Object> accepted = Arrays.asList(values);
        conditions.add(object -> {
            Object value = Realm.get(field, object);
            for (Object wanted : accepted) {
                if (same(value, wanted)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Any two numbers are compared by their long values, so a Long condition on a double
            // field holding 1.5 matches 1. Realm instead throws IllegalArgumentException when a
            // value's type does not fit the field's type.
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /** The stored objects that match, in the order they were stored. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.LOCK) {
            for (RealmObject object : realm.store.table(clazz)) {
                boolean matches = true;
                for (Condition condition : conditions) {
                    matches = matches && condition.matches(object);
                }
                if (matches) {
                    found.add((E) object);
                }
            }
        }
        return found;
    }

    /** The highest value of a number field, or null when nothing matches. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E object : run()) {
            Number value = (Number) Realm.get(field, object);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        if (max instanceof Integer || max instanceof Short || max instanceof Byte) {
            return max.longValue();
        }
        return max;
    }

    public long count() {
        return run().size();
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null);
    }
}
