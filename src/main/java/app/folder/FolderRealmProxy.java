/*
 * Backs the Folder model with a row of a Realm table named Folder, so each realmGet$ or realmSet$
 * call reads or writes a column instead of a Java field. FolderColumnInfo resolves the ten column
 * indices from the schema, and d() binds a proxy to the column info and row data taken from the
 * object context. Setters follow one of two paths. When proxyState.e() is true they write through
 * the row's table with a trailing true flag; otherwise they write on the row directly. The static
 * insert, copyOrUpdate, copy and updateFields methods move a Folder graph into a Realm, sharing a
 * cache keyed by source object so that shared or cyclic items are written only once.
 */
package app.folder;

import app.cache.model.Notebook;
import app.cache.model.Folder;
import app.folder.internal.ColumnInfo;
import app.folder.internal.Row;
import app.folder.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Extends Folder so that the model's accessors are overridden by row-backed ones; columnInfo and
 * proxyState hold all per-object state once d() has set them.
 */
public class FolderRealmProxy extends Folder
        implements RealmObjectProxy, FolderRealmInterface {

    /**
     * Keeps one column index per Folder field, so the accessors can address each column by a
     * stored index.
     */
    public static final class FolderColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long parentNameIndex;
        public long relativeNameIndex;
        public long dateIndex;
        public long documentRealmListIndex;
        public long folderRealmListIndex;
        public long folderPathIndex;
        public long parentPathIndex;
        public long folderUriIndex;

        public FolderColumnInfo(OsSchemaInfo schemaInfo) {
            // The ten passed here matches the ten index fields assigned below and the ten
            // properties declared in buildSchemaInfo.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Folder");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.parentNameIndex = this.a("parentName", "parentName", objectSchemaInfo);
            this.relativeNameIndex = this.a("relativeName", "relativeName", objectSchemaInfo);
            this.dateIndex = this.a("date", "date", objectSchemaInfo);
            this.documentRealmListIndex = this.a("documentRealmList", "documentRealmList", objectSchemaInfo);
            this.folderRealmListIndex = this.a("folderRealmList", "folderRealmList", objectSchemaInfo);
            this.folderPathIndex = this.a("folderPath", "folderPath", objectSchemaInfo);
            this.parentPathIndex = this.a("parentPath", "parentPath", objectSchemaInfo);
            this.folderUriIndex = this.a("folderUri", "folderUri", objectSchemaInfo);
        }

        // Copies all column indices from src to dst.
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass.
            final FolderColumnInfo srcInfo = (FolderColumnInfo) src;
            final FolderColumnInfo dstInfo = (FolderColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.parentNameIndex = srcInfo.parentNameIndex;
            dstInfo.relativeNameIndex = srcInfo.relativeNameIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.documentRealmListIndex = srcInfo.documentRealmListIndex;
            dstInfo.folderRealmListIndex = srcInfo.folderRealmListIndex;
            dstInfo.folderPathIndex = srcInfo.folderPathIndex;
            dstInfo.parentPathIndex = srcInfo.parentPathIndex;
            dstInfo.folderUriIndex = srcInfo.folderUriIndex;
        }
    }

    /**
     * Assigned in d() from the context; every accessor except realmSet$id takes its column index
     * from this object.
     */
    public FolderColumnInfo columnInfo;
    /**
     * Stays null until d() runs, and d() relies on that null to tell a fresh proxy from one that
     * is already bound.
     */
    public ProxyState<Folder> proxyState;
    /**
     * Built on the first call to realmGet$documentRealmList and returned by later calls, so each
     * proxy hands out one RealmList for this column.
     */
    public RealmList<Notebook> documentRealmListCache;
    /**
     * Same lazy caching as documentRealmListCache, for the subfolder list column.
     */
    public RealmList<Folder> folderRealmListCache;
    /**
     * Built once when the class loads; getSchemaInfo returns this same instance instead of
     * rebuilding it.
     */
    public static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    public FolderRealmProxy() {
        this.proxyState.i();
    }

    // Binds this proxy to the object context prepared by the Realm.
    @Override
    public void d() {
        // A second call on a proxy that is already bound keeps its existing state and column info.
        if (this.proxyState != null) {
            return;
        }
        // The column info and the four values handed to proxyState all come from this context, so
        // it has to be filled before binding.
        final BaseRealm.a_2 context = BaseRealm.c.get();
        this.columnInfo = (FolderColumnInfo) context.c();
        this.proxyState = new ProxyState<Folder>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public int realmGet$id() {
        proxyState.c().c();
        // The stored value is a long narrowed to int, so a value outside int range wraps; for
        // example 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.e()) {
            // default value of the primary key field is ignored.
            return;
        }

        // This is the primary key - should not get changed.
        proxyState.c().c();
        // Outside the e() branch this throws for any value, even one equal to the stored id,
        // because id is the primary key.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // In the e() path nothing is written when proxyState.a() is false; otherwise the write
        // goes through row.a() with a trailing true and returns early.
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null name is passed to the overload without a value, so a null never reaches the
            // String overload.
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        // On the direct path a null is routed to i() and never reaches setString.
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$parentName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.parentNameIndex);
    }

    @Override
    public void realmSet$parentName(String value) {
        // Same two-path pattern as realmSet$name, applied to the parentName column.
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.parentNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.parentNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.parentNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.parentNameIndex, value);
    }

    @Override
    public String realmGet$relativeName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.relativeNameIndex);
    }

    @Override
    public void realmSet$relativeName(String value) {
        // Same two-path pattern as realmSet$name, applied to the relativeName column.
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.relativeNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.relativeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.relativeNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.relativeNameIndex, value);
    }

    @Override
    public long realmGet$date() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(long value) {
        // A primitive long has no null case, so each path makes a single write of the value.
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.a().b(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.dateIndex, value);
    }

    @Override
    public RealmList<Notebook> realmGet$documentRealmList() {
        proxyState.c().c();
        // Once built, the wrapper over the row's list column is reused for the life of this proxy.
        if (this.documentRealmListCache != null) {
            return this.documentRealmListCache;
        }
        final Class<Notebook> clazz = Notebook.class;
        final OsList osList = proxyState.d().c(columnInfo.documentRealmListIndex);
        this.documentRealmListCache = new RealmList<Notebook>(clazz, osList, proxyState.c());
        return this.documentRealmListCache;
    }

    @Override
    public void realmSet$documentRealmList(RealmList<Notebook> value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            // In the e() path, a list whose name appears in proxyState.b() is left as it is.
            if (proxyState.b().contains("documentRealmList")) {
                return;
            }
            // A list for which value.c() is false is rebuilt into a new RealmList, so the caller's
            // own list is never modified; null items and items passing RealmObject.b are kept as
            // they are.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Notebook> original = value;
                value = new RealmList<Notebook>();
                // Unmanaged items are copied into the Realm first.
                for (Notebook item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the e() path does not return before this point, so the
        // rebuilt list falls through and is written below.
        proxyState.c().c();
        final OsList osList = proxyState.d().c(columnInfo.documentRealmListIndex);
        // The new size is compared with osList.d(). For example, 3 items over a stored 3 are
        // overwritten by position, while 3 items over a stored 2 go through osList.c() and are
        // appended.
        if (value != null && value.size() == osList.d()) {
            // Same length: overwrite the entries in place.
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.a is called on each item before its row index is read; the cast needs
                // every item to be a RealmObjectProxy at this point.
                this.proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).g().d().getIndex());
            }
        } else {
            // osList.c() runs before the null check, so a null value still reaches it before the
            // method returns.
            osList.c();
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).g().d().getIndex());
            }
        }
    }

    @Override
    public RealmList<Folder> realmGet$folderRealmList() {
        proxyState.c().c();
        if (this.folderRealmListCache != null) {
            return this.folderRealmListCache;
        }
        final Class<Folder> clazz = Folder.class;
        final OsList osList = proxyState.d().c(columnInfo.folderRealmListIndex);
        this.folderRealmListCache = new RealmList<Folder>(clazz, osList, proxyState.c());
        return this.folderRealmListCache;
    }

    @Override
    public void realmSet$folderRealmList(RealmList<Folder> value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("folderRealmList")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Folder> original = value;
                value = new RealmList<Folder>();
                // Unmanaged items are copied into the Realm first.
                for (Folder item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        final OsList osList = proxyState.d().c(columnInfo.folderRealmListIndex);
        // Same length check as in the notebook list setter: an equal size overwrites by position,
        // any other size goes through osList.c() and then appends.
        if (value != null && value.size() == osList.d()) {
            // Same length: overwrite the entries in place.
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).g().d().getIndex());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).g().d().getIndex());
            }
        }
    }

    @Override
    public String realmGet$folderPath() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.folderPathIndex);
    }

    @Override
    public void realmSet$folderPath(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.folderPathIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.folderPathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.folderPathIndex);
            return;
        }
        proxyState.d().setString(columnInfo.folderPathIndex, value);
    }

    @Override
    public String realmGet$parentPath() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.parentPathIndex);
    }

    @Override
    public void realmSet$parentPath(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.parentPathIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.parentPathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.parentPathIndex);
            return;
        }
        proxyState.d().setString(columnInfo.parentPathIndex, value);
    }

    @Override
    public String realmGet$folderUri() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.folderUriIndex);
    }

    @Override
    public void realmSet$folderUri(String value) {
        if (proxyState.e()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.folderUriIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.folderUriIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.folderUriIndex);
            return;
        }
        proxyState.d().setString(columnInfo.folderUriIndex, value);
    }

    /**
     * Declares the ten Folder properties under the same names that FolderColumnInfo looks up, so
     * the two have to be kept in step.
     */
    public static OsObjectSchemaInfo buildSchemaInfo() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Folder", 10, 0);
        // id is the primary key column, which the exception in realmSet$id and the lookup in
        // insert both rely on.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("parentName", RealmFieldType.STRING, false, false, false);
        builder.a("relativeName", RealmFieldType.STRING, false, false, false);
        builder.a("date", RealmFieldType.INTEGER, false, false, true);
        builder.a("documentRealmList", RealmFieldType.LIST, "Document");
        builder.a("folderRealmList", RealmFieldType.LIST, "Folder");
        builder.a("folderPath", RealmFieldType.STRING, false, false, false);
        builder.a("parentPath", RealmFieldType.STRING, false, false, false);
        builder.a("folderUri", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new FolderColumnInfo whose ten indices are resolved from the given schema.
     */
    public static FolderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FolderColumnInfo(schemaInfo);
    }

    /**
     * Writes object and everything reachable through its two lists straight into table rows,
     * without creating proxies, and returns its row key; cache maps each written source object to
     * its key.
     */
    public static long insert(Realm realm, Folder object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm whose h() equals realm.h() is not written again;
        // its current row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).g().c() != null && ((RealmObjectProxy) object).g().c().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).g().d().getIndex();
        }
        final Table table = realm.c(Folder.class);
        final long tableNativePtr = table.getNativePtr();
        final FolderColumnInfo columnInfo = (FolderColumnInfo) realm.i().a(Folder.class);
        final long primaryKeyColumnIndex = columnInfo.idIndex;
        final Integer primaryKeyValue = object.realmGet$id();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt yields -1 when no row holds this id, and that -1 is what the next
            // check tests.
            objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        // When no row holds this id, a row keyed by the id is created; the fields below are then
        // written onto objKey.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        } else {
            // Reports the duplicate primary key.
            Table.a(primaryKeyValue);
        }
        // The key is cached before the lists are walked, so a folder that reaches itself through
        // folderRealmList resolves from the cache instead of recursing without end.
        cache.put(object, objKey);
        final String realmGet$name = object.realmGet$name();
        // Null strings are skipped rather than written, so those columns keep the values the row
        // was created with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        final String realmGet$parentName = object.realmGet$parentName();
        if (realmGet$parentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentNameIndex, objKey, realmGet$parentName, false);
        }
        final String realmGet$relativeName = object.realmGet$relativeName();
        if (realmGet$relativeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relativeNameIndex, objKey, realmGet$relativeName, false);
        }
        // date is written without a null check because it is a primitive long.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, objKey, object.realmGet$date(), false);
        final RealmList<Notebook> realmGet$documentRealmList = object.realmGet$documentRealmList();
        if (realmGet$documentRealmList != null) {
            // Each item is appended by key, reusing a cached key or inserting the item first; for
            // example, a notebook listed twice is inserted once and its key is appended twice.
            OsList osList = new OsList(table.e(objKey), columnInfo.documentRealmListIndex);
            for (Notebook documentRealmListItem : realmGet$documentRealmList) {
                Long cacheItemIndexdocumentRealmList = cache.get(documentRealmListItem);
                if (cacheItemIndexdocumentRealmList == null) {
                    cacheItemIndexdocumentRealmList = DocumentRealmProxy.insert(realm, documentRealmListItem, cache);
                }
                osList.b(cacheItemIndexdocumentRealmList);
            }
        }
        final RealmList<Folder> realmGet$folderRealmList = object.realmGet$folderRealmList();
        if (realmGet$folderRealmList != null) {
            // Subfolders recurse into this same method with the same cache, so a folder shared by
            // two parents gets a single row.
            OsList osList = new OsList(table.e(objKey), columnInfo.folderRealmListIndex);
            for (Folder folderRealmListItem : realmGet$folderRealmList) {
                Long cacheItemIndexfolderRealmList = cache.get(folderRealmListItem);
                if (cacheItemIndexfolderRealmList == null) {
                    cacheItemIndexfolderRealmList = FolderRealmProxy.insert(realm, folderRealmListItem, cache);
                }
                osList.b(cacheItemIndexfolderRealmList);
            }
        }
        final String realmGet$folderPath = object.realmGet$folderPath();
        if (realmGet$folderPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderPathIndex, objKey, realmGet$folderPath, false);
        }
        final String realmGet$parentPath = object.realmGet$parentPath();
        if (realmGet$parentPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentPathIndex, objKey, realmGet$parentPath, false);
        }
        final String realmGet$folderUri = object.realmGet$folderUri();
        if (realmGet$folderUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderUriIndex, objKey, realmGet$folderUri, false);
        }
        return objKey;
    }

    /**
     * Returns a managed Folder: the object itself if it already belongs to this Realm, a cached
     * result if it was already handled, the existing row updated in place if update is true and
     * its id is found, and otherwise a new copy.
     */
    public static Folder copyOrUpdate(Realm realm, Folder object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.g().c() != null) {
                final BaseRealm otherRealm = cachedRealmObject.g().c();
                // The d fields are compared by reference, and a mismatch throws with a message
                // about Realm instances on other threads.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal h() means the object already lives in this Realm, so it is returned
                // without copying.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        // A source object handled earlier in the same operation maps to the proxy that was already
        // made, which keeps shared and cyclic references at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Folder) cachedRealmObject;
        }
        Folder realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.c(Folder.class);
            final long pkColumnIndex = ((FolderColumnInfo) realm.i().a(Folder.class)).idIndex;
            // A row index of -1 means no row has this id, so canUpdate turns false and the object
            // goes to copy instead.
            final long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The realm, the found row and the column info are passed to
                    // objectContext.a(...) before the proxy is created, and the finally block
                    // calls objectContext.a() even if creation throws.
                    objectContext.a(realm, table.e(rowIndex), realm.i().a(Folder.class), false, Collections.emptyList());
                    realmObject = new FolderRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // copy still receives the caller's update flag, so nested items can be updated even when
        // this folder is newly created.
        return (canUpdate) ? updateFields(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row with newObject's id via realm.a(...) and copies every field onto it, returning
     * the managed proxy.
     */
    public static Folder copy(Realm realm, Folder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Folder) cachedRealmObject;
        }
        Folder realmObject = (Folder) realm.a(Folder.class, newObject.realmGet$id(), false, Collections.emptyList());
        // The new proxy is cached before any list is copied, so a list that leads back to
        // newObject resolves to this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$parentName(newObject.realmGet$parentName());
        realmObject.realmSet$relativeName(newObject.realmGet$relativeName());
        realmObject.realmSet$date(newObject.realmGet$date());
        RealmList<Notebook> documentRealmListList = newObject.realmGet$documentRealmList();
        if (documentRealmListList != null) {
            RealmList<Notebook> documentRealmListRealmList = realmObject.realmGet$documentRealmList();
            // The new row's list is cleared before it is filled, so it ends up holding exactly the
            // source items in source order.
            documentRealmListRealmList.clear();
            for (int i = 0; i < documentRealmListList.size(); i++) {
                Notebook documentRealmListItem = documentRealmListList.get(i);
                Notebook cacheddocuments = (Notebook) cache.get(documentRealmListItem);
                if (cacheddocuments != null) {
                    documentRealmListRealmList.add(cacheddocuments);
                } else {
                    // Uncached notebooks go through DocumentRealmProxy.copyOrUpdate with the same
                    // update flag, so nested rows are updated or copied by the same rule.
                    documentRealmListRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, documentRealmListItem, update, cache));
                }
            }
        }
        RealmList<Folder> folderRealmListList = newObject.realmGet$folderRealmList();
        if (folderRealmListList != null) {
            RealmList<Folder> folderRealmListRealmList = realmObject.realmGet$folderRealmList();
            folderRealmListRealmList.clear();
            for (int i = 0; i < folderRealmListList.size(); i++) {
                Folder folderRealmListItem = folderRealmListList.get(i);
                Folder cachedfolders = (Folder) cache.get(folderRealmListItem);
                if (cachedfolders != null) {
                    folderRealmListRealmList.add(cachedfolders);
                } else {
                    // Subfolders recurse through copyOrUpdate, which returns the cached proxy for
                    // any folder already handled in this operation.
                    folderRealmListRealmList.add(FolderRealmProxy.copyOrUpdate(realm, folderRealmListItem, update, cache));
                }
            }
        }
        realmObject.realmSet$folderPath(newObject.realmGet$folderPath());
        realmObject.realmSet$parentPath(newObject.realmGet$parentPath());
        realmObject.realmSet$folderUri(newObject.realmGet$folderUri());
        return realmObject;
    }

    /**
     * Overwrites each field of the managed realmObject with newObject's values; list items are
     * resolved with update forced to true.
     */
    public static Folder updateFields(Realm realm, Folder realmObject, Folder newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$parentName(newObject.realmGet$parentName());
        realmObject.realmSet$relativeName(newObject.realmGet$relativeName());
        realmObject.realmSet$date(newObject.realmGet$date());
        RealmList<Notebook> documentRealmListList = newObject.realmGet$documentRealmList();
        RealmList<Notebook> documentRealmListRealmList = realmObject.realmGet$documentRealmList();
        // Equal sizes replace by position, so 2 items over 2 set indices 0 and 1. Any other case,
        // a null source list included, clears the stored list and refills it, so a null source
        // leaves it empty.
        if (documentRealmListList != null && documentRealmListList.size() == documentRealmListRealmList.size()) {
            int objects = documentRealmListList.size();
            for (int i = 0; i < objects; i++) {
                Notebook documentRealmListItem = documentRealmListList.get(i);
                Notebook cacheddocuments = (Notebook) cache.get(documentRealmListItem);
                if (cacheddocuments != null) {
                    documentRealmListRealmList.set(i, cacheddocuments);
                } else {
                    documentRealmListRealmList.set(i, DocumentRealmProxy.copyOrUpdate(realm, documentRealmListItem, true, cache));
                }
            }
        } else {
            documentRealmListRealmList.clear();
            if (documentRealmListList != null) {
                for (int i = 0; i < documentRealmListList.size(); i++) {
                    Notebook documentRealmListItem = documentRealmListList.get(i);
                    Notebook cacheddocuments = (Notebook) cache.get(documentRealmListItem);
                    if (cacheddocuments != null) {
                        documentRealmListRealmList.add(cacheddocuments);
                    } else {
                        documentRealmListRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, documentRealmListItem, true, cache));
                    }
                }
            }
        }
        RealmList<Folder> folderRealmListList = newObject.realmGet$folderRealmList();
        RealmList<Folder> folderRealmListRealmList = realmObject.realmGet$folderRealmList();
        // Same replace-or-rebuild rule as the notebook list, applied to subfolders.
        if (folderRealmListList != null && folderRealmListList.size() == folderRealmListRealmList.size()) {
            int objects = folderRealmListList.size();
            for (int i = 0; i < objects; i++) {
                Folder folderRealmListItem = folderRealmListList.get(i);
                Folder cachedfolders = (Folder) cache.get(folderRealmListItem);
                if (cachedfolders != null) {
                    folderRealmListRealmList.set(i, cachedfolders);
                } else {
                    folderRealmListRealmList.set(i, FolderRealmProxy.copyOrUpdate(realm, folderRealmListItem, true, cache));
                }
            }
        } else {
            folderRealmListRealmList.clear();
            if (folderRealmListList != null) {
                for (int i = 0; i < folderRealmListList.size(); i++) {
                    Folder folderRealmListItem = folderRealmListList.get(i);
                    Folder cachedfolders = (Folder) cache.get(folderRealmListItem);
                    if (cachedfolders != null) {
                        folderRealmListRealmList.add(cachedfolders);
                    } else {
                        folderRealmListRealmList.add(FolderRealmProxy.copyOrUpdate(realm, folderRealmListItem, true, cache));
                    }
                }
            }
        }
        realmObject.realmSet$folderPath(newObject.realmGet$folderPath());
        realmObject.realmSet$parentPath(newObject.realmGet$parentPath());
        realmObject.realmSet$folderUri(newObject.realmGet$folderUri());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.c(this) is false, a fixed text is returned and no column is read.
        if (!RealmObject.c(this)) {
            return "Invalid object";
        }
        // Builds text such as Folder = proxy[{id:7},{name:null},...], with null strings printed as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("Folder = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentName:");
        stringBuilder.append(realmGet$parentName() != null ? realmGet$parentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relativeName:");
        stringBuilder.append(realmGet$relativeName() != null ? realmGet$relativeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentRealmList:");
        // Lists are shown by size only, for example RealmList<Document>[3], so no linked row is
        // printed.
        stringBuilder.append("RealmList<Document>[").append(realmGet$documentRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderRealmList:");
        stringBuilder.append("RealmList<Folder>[").append(realmGet$folderRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderPath:");
        stringBuilder.append(realmGet$folderPath() != null ? realmGet$folderPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentPath:");
        stringBuilder.append(realmGet$parentPath() != null ? realmGet$parentPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderUri:");
        stringBuilder.append(realmGet$folderUri() != null ? realmGet$folderUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state of this object.
    @Override
    public ProxyState<?> g() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the h() value, the table name and the row index, so two proxies for the same row
        // of the same Realm hash alike, as equals requires.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its two halves; for example, index 5
        // contributes 5 and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs an exact class match, so a plain Folder never equals a proxy, even one with the
        // same id.
        if (o == null || FolderRealmProxy.class != o.getClass()) return false;

        FolderRealmProxy aFolder = (FolderRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aFolder.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aFolder.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality rests on the h() value, the table and the row index; field values are never
        // compared.
        if (proxyState.d().getIndex() != aFolder.proxyState.d().getIndex()) return false;

        return true;
    }
}
