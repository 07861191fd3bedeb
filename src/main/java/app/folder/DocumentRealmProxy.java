/*
 * Binds a Notebook subtype to one row of the stored "Document" table: DocumentColumnInfo resolves
 * each property's column index from the schema, and the getters and setters read or write the row
 * held by proxyState at those indices. The static side builds the expected schema and inserts
 * detached objects by their id primary key. It also moves detached objects into a realm through
 * copyOrUpdate, which picks copy for new rows or update for existing ones. The Page list recurses
 * into ImageDocumentRealmProxy, and the map handed down records objects already handled so a
 * shared Page maps to one row.
 */
package app.folder;

import app.cache.model.Notebook;
import app.cache.model.Page;
import app.folder.A;
import app.folder.G;
import app.folder.I;
import app.folder.K;
import app.folder.e_2;
import app.folder.z;
import e.b.b.d_2;
import e.b.b.v;
import e.b.b.x;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class DocumentRealmProxy extends Notebook implements v, DocumentRealmInterface {

    /**
     * Resolves and holds the column index of each of the eight Document properties; the accessors
     * and insert address cells through these fields rather than by name.
     */
    public static final class DocumentColumnInfo extends d_2 {
        public long idIndex;
        public long nameIndex;
        public long dateIndex;
        public long typeIndex;
        public long imageDocumentListIndex;
        public long pdfFileUriIndex;
        public long pdfFilePathIndex;
        public long parentPathIndex;

        public DocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Looks up the schema named "Document", the same name createExpectedObjectSchemaInfo
            // declares, so the two must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Document");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.imageDocumentListIndex = a("imageDocumentList", "imageDocumentList", objectSchemaInfo);
            this.pdfFileUriIndex = a("pdfFileUri", "pdfFileUri", objectSchemaInfo);
            this.pdfFilePathIndex = a("pdfFilePath", "pdfFilePath", objectSchemaInfo);
            this.parentPathIndex = a("parentPath", "parentPath", objectSchemaInfo);
        }

        // Copies the column indices of the first column info into the second.
        @Override
        public final void a(d_2 other, d_2 dest) {
            // Both casts throw ClassCastException unless the two arguments are DocumentColumnInfo
            // instances.
            DocumentColumnInfo src = (DocumentColumnInfo) other;
            DocumentColumnInfo dst = (DocumentColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.dateIndex = src.dateIndex;
            dst.typeIndex = src.typeIndex;
            dst.imageDocumentListIndex = src.imageDocumentListIndex;
            dst.pdfFileUriIndex = src.pdfFileUriIndex;
            dst.pdfFilePathIndex = src.pdfFilePathIndex;
            dst.parentPathIndex = src.parentPathIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState start null and are filled by d(); the getters and setters rely on
     * both, so d() must have run before any of them.
     */
    public DocumentColumnInfo columnInfo;
    public z<Notebook> proxyState;
    /**
     * Null until the first realmGet$imageDocumentList call, which fills it.
     */
    public G<Page> imageDocumentListRealmList;

    public DocumentRealmProxy() {
        this.proxyState.i();
    }

    // Takes the column info and proxy state from the current thread's object context.
    @Override
    public void d() {
        // The null check makes the setup happen only once; later calls keep the first columnInfo
        // and proxyState.
        if (this.proxyState == null) {
            e_2.a_2 context = e_2.c.get();
            this.columnInfo = (DocumentColumnInfo) context.c();
            // The new state is bound to this proxy and then receives four values from the context,
            // in the order they are read here.
            z<Notebook> state = new z<>(this);
            this.proxyState = state;
            state.a(context.e());
            this.proxyState.b(context.f());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
        }
    }

    // Returns the proxy state of this object.
    @Override
    public z<?> g() {
        return this.proxyState;
    }

    @Override
    public int realmGet$id() {
        this.proxyState.c().c();
        // The stored integer is read as a long and narrowed to int, so a value outside int range
        // wraps, e.g. 4294967297 becomes 1.
        return (int) this.proxyState.d().b(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int i) {
        // When proxyState.e() is false this always throws; when it is true the call returns
        // without writing, so id is never changed through this setter.
        if (!this.proxyState.e()) {
            this.proxyState.c().c();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String str) {
        // Two write paths chosen by proxyState.e(): when true, the value goes straight into the
        // table cell at this row index via row.a(), and only if proxyState.a() is true; when
        // false, proxyState.c().c() runs first and the row object takes the value, null going to
        // i() and any other string to setString. The date, type and path setters below repeat this
        // shape on their own columns.
        if (this.proxyState.e()) {
            if (!this.proxyState.a()) {
                // Returning here drops the value without any error, so the caller gets no sign the
                // write was skipped.
                return;
            }
            x row = this.proxyState.d();
            if (str == null) {
                row.a().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.a().setString(this.columnInfo.nameIndex, row.getIndex(), str, true);
            }
        } else {
            this.proxyState.c().c();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.nameIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.nameIndex, str);
            }
        }
    }

    @Override
    public Long realmGet$date() {
        this.proxyState.c().c();
        // The date column is optional in the schema, so an empty cell is reported as null before
        // b() is asked for a number.
        if (this.proxyState.d().e(this.columnInfo.dateIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.d().b(this.columnInfo.dateIndex));
    }

    @Override
    public void realmSet$date(Long l) {
        if (this.proxyState.e()) {
            if (!this.proxyState.a()) {
                return;
            }
            x row = this.proxyState.d();
            if (l == null) {
                row.a().setNull(this.columnInfo.dateIndex, row.getIndex(), true);
            } else {
                // l is non-null on this branch, so unboxing it for setLong cannot throw.
                row.a().setLong(this.columnInfo.dateIndex, row.getIndex(), l, true);
            }
        } else {
            this.proxyState.c().c();
            if (l == null) {
                this.proxyState.d().i(this.columnInfo.dateIndex);
            } else {
                this.proxyState.d().b(this.columnInfo.dateIndex, l);
            }
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.typeIndex);
    }
    @Override
    public void realmSet$type(String str) {
        // Same two paths as realmSet$name, writing the type column.
        if (this.proxyState.e()) {
            if (!this.proxyState.a()) {
                return;
            }
            x row = this.proxyState.d();
            if (str == null) {
                row.a().setNull(this.columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.a().setString(this.columnInfo.typeIndex, row.getIndex(), str, true);
            }
        } else {
            this.proxyState.c().c();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.typeIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.typeIndex, str);
            }
        }
    }

    @Override
    public G<Page> realmGet$imageDocumentList() {
        this.proxyState.c().c();
        // The wrapper is made on the first call and cached, so repeated calls return the same G
        // instance; proxyState.c().c() still runs on every call, cached or not.
        G<Page> realmList = this.imageDocumentListRealmList;
        if (realmList != null) {
            return realmList;
        }
        // Wraps the native list found at this row's imageDocumentList column, tied to
        // proxyState.c().
        G<Page> realmList2 = new G<>(Page.class, this.proxyState.d().c(this.columnInfo.imageDocumentListIndex), this.proxyState.c());
        this.imageDocumentListRealmList = realmList2;
        return realmList2;
    }
    @Override
    public void realmSet$imageDocumentList(G<Page> pageRealmList) {
        if (this.proxyState.e()) {
            // Returns silently when proxyState.a() is false or when proxyState.b() names
            // imageDocumentList, leaving the stored list as it was in either case.
            if (!this.proxyState.a() || this.proxyState.b().contains("imageDocumentList")) {
                return;
            }
            // A non-null list for which c() is false is rebuilt element by element before anything
            // is written.
            if (pageRealmList != null && !pageRealmList.c()) {
                A realm = (A) proxyState.c();
                G realmList = new G();
                Iterator it = pageRealmList.iterator();
                while (it.hasNext()) {
                    Page imageDocument = (Page) it.next();
                    // Null entries and entries for which K.b is true are kept as they are; every
                    // other entry is replaced by what realm.b returns for it.
                    if (!(imageDocument == null || K.b(imageDocument))) {
                        imageDocument = (Page) realm.b(imageDocument);
                    }
                    realmList.add(imageDocument);
                }
                // The rebuilt list replaces the argument, so the caller's own list is left
                // unchanged and only converted elements are written.
                pageRealmList = realmList;
            }
        }
        this.proxyState.c().c();
        OsList modelList = this.proxyState.d().c(this.columnInfo.imageDocumentListIndex);
        int i = 0;
        // A size mismatch or null clears and re-appends, e.g. 3 stored rows and 2 new items give
        // removeAll then two addRow calls; null stops after removeAll, leaving an empty list;
        // equal sizes take the in-place loop below.
        if (pageRealmList == null || pageRealmList.size() != modelList.size()) {
            modelList.removeAll();
            if (pageRealmList == null) {
                return;
            }
            int size = pageRealmList.size();
            while (i < size) {
                Page realmModel = pageRealmList.get(i);
                this.proxyState.a(realmModel);
                // Each element is passed to proxyState.a() before its row index is read, and the
                // cast means an element that does not implement v fails with ClassCastException.
                modelList.addRow(((v) realmModel).g().d().getIndex());
                i++;
            }
            return;
        }
        int size2 = pageRealmList.size();
        while (i < size2) {
            Page realmModel2 = pageRealmList.get(i);
            this.proxyState.a(realmModel2);
            // setRow overwrites slot i, so with 3 stored and 3 new items the list keeps length 3
            // and its three slots are replaced in order.
            modelList.setRow(i, ((v) realmModel2).g().d().getIndex());
            i++;
        }
    }

    @Override
    public String realmGet$pdfFileUri() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.pdfFileUriIndex);
    }

    @Override
    public void realmSet$pdfFileUri(String str) {
        // Same two paths as realmSet$name, writing the pdfFileUri column.
        if (this.proxyState.e()) {
            if (!this.proxyState.a()) {
                return;
            }
            x row = this.proxyState.d();
            if (str == null) {
                row.a().setNull(this.columnInfo.pdfFileUriIndex, row.getIndex(), true);
            } else {
                row.a().setString(this.columnInfo.pdfFileUriIndex, row.getIndex(), str, true);
            }
        } else {
            this.proxyState.c().c();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.pdfFileUriIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.pdfFileUriIndex, str);
            }
        }
    }

    @Override
    public String realmGet$pdfFilePath() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.pdfFilePathIndex);
    }
    @Override
    public void realmSet$pdfFilePath(String str) {
        // Same two paths, writing the pdfFilePath column.
        if (this.proxyState.e()) {
            if (!this.proxyState.a()) {
                return;
            }
            x row = this.proxyState.d();
            if (str == null) {
                row.a().setNull(this.columnInfo.pdfFilePathIndex, row.getIndex(), true);
            } else {
                row.a().setString(this.columnInfo.pdfFilePathIndex, row.getIndex(), str, true);
            }
        } else {
            this.proxyState.c().c();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.pdfFilePathIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.pdfFilePathIndex, str);
            }
        }
    }

    @Override
    public String realmGet$parentPath() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.parentPathIndex);
    }

    @Override
    public void realmSet$parentPath(String str) {
        // Same two paths, writing the parentPath column.
        if (this.proxyState.e()) {
            if (!this.proxyState.a()) {
                return;
            }
            x row = this.proxyState.d();
            if (str == null) {
                row.a().setNull(this.columnInfo.parentPathIndex, row.getIndex(), true);
            } else {
                row.a().setString(this.columnInfo.parentPathIndex, row.getIndex(), str, true);
            }
        } else {
            this.proxyState.c().c();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.parentPathIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.parentPathIndex, str);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity is 8 persisted and 0 computed properties, one slot per property added below; id
        // is declared primary key, indexed and required, while the five strings and the date are
        // optional.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Document", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // The list links to objects of the schema class named "ImageDocument", the same name
        // toString prints for it.
        builder.addPersistedLinkProperty("imageDocumentList", RealmFieldType.LIST, "ImageDocument");
        builder.addPersistedProperty("pdfFileUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pdfFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parentPath", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Writes a detached object as a new row without creating a proxy and returns the row index; a
     * row that already holds the same id makes it throw instead of updating.
     */
    public static long insert(A realm, Notebook document, Map<I, Long> map) {
        long rowIndex;
        A realm2 = realm;
        Notebook document3 = document;
        Map<I, Long> map2 = map;
        // An object already managed by a realm whose h() equals this realm's is not inserted
        // again; its existing row index is returned as is.
        if ((document3 instanceof v) && ((v) document3).g().c() != null && ((v) document3).g().c().h().equals(realm.h())) {
            return ((v) document3).g().d().getIndex();
        }
        Table table = realm2.c(Notebook.class);
        long nativePtr = table.getNativePtr();
        DocumentColumnInfo documentColumnInfo = (DocumentColumnInfo) realm2.i().a(Notebook.class);
        long pkColumnIndex = documentColumnInfo.idIndex;
        Integer id2 = document.realmGet$id();
        // realmGet$id returns int, so id2 is never null and the lookup always runs.
        if (id2 != null) {
            // nativeFindFirstInt returns -1 when no row has this id, which is the only case that
            // continues to row creation.
            rowIndex = Table.nativeFindFirstInt(nativePtr, pkColumnIndex, document.realmGet$id());
        } else {
            rowIndex = -1;
        }
        if (rowIndex == -1) {
            // Example: id 7 with no stored row creates a row keyed 7; if a row with id 7 already
            // exists, the duplicate primary key exception is raised below.
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, document.realmGet$id());
            // The map entry is made before the Page list is written, so this document's row index
            // is already recorded for any lookup sharing the same map.
            map2.put(document3, Long.valueOf(createRowWithPrimaryKey));
            String name = document.realmGet$name();
            // Each null field is skipped, so that cell keeps what a newly created row holds.
            if (name != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.nameIndex, createRowWithPrimaryKey, name, false);
            }
            Long date2 = document.realmGet$date();
            if (date2 != null) {
                Table.nativeSetLong(nativePtr, documentColumnInfo.dateIndex, createRowWithPrimaryKey, date2.longValue(), false);
            }
            String type = document.realmGet$type();
            if (type != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.typeIndex, createRowWithPrimaryKey, type, false);
            }
            G<Page> imageDocumentList = document.realmGet$imageDocumentList();
            if (imageDocumentList != null) {
                // Each Page is appended by row index, reusing the index in map when it was already
                // inserted in this pass, so a Page listed twice is inserted once and linked twice.
                OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), documentColumnInfo.imageDocumentListIndex);
                Iterator it = imageDocumentList.iterator();
                while (it.hasNext()) {
                    Page imageDocument = (Page) it.next();
                    Long l = map2.get(imageDocument);
                    if (l == null) {
                        l = ImageDocumentRealmProxy.insert(realm2, imageDocument, map2);
                    }
                    osList.addRow(l.longValue());
                }
            }
            String pdfFileUri = document.realmGet$pdfFileUri();
            if (pdfFileUri != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.pdfFileUriIndex, createRowWithPrimaryKey, pdfFileUri, false);
            }
            String pdfFilePath = document.realmGet$pdfFilePath();
            if (pdfFilePath != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.pdfFilePathIndex, createRowWithPrimaryKey, pdfFilePath, false);
            }
            String parentPath2 = document.realmGet$parentPath();
            if (parentPath2 != null) {
                Table.nativeSetString(nativePtr, documentColumnInfo.parentPathIndex, createRowWithPrimaryKey, parentPath2, false);
            }
            return createRowWithPrimaryKey;
        }
        // throwDuplicatePrimaryKeyException reports the clash on id2; throw null only gives the
        // method a terminating statement after that call.
        Table.throwDuplicatePrimaryKeyException(id2);
        throw null;
    }

    public static Notebook copyOrUpdate(A realm, Notebook document, boolean neo, Map<I, v> map) {
        v realmObjectProxy;

        boolean canUpdate;
        // Throws IllegalArgumentException when document is a v whose c() is set and whose d
        // differs from realm.d; otherwise two early returns come first: the same object if already
        // managed by a realm with equal h(), then any proxy already in map for it.
        if (!(document instanceof v) || ((v) document).g().c() == null || ((v) document).g().c().d == realm.d) {
            if ((document instanceof v) && ((v) document).g().c() != null && ((v) document).g().c().h().equals(realm.h())) {
                return document;
            }
            e_2.a_2 realmObjectContext = e_2.c.get();
            v realmObjectProxy2 = map.get(document);
            if (realmObjectProxy2 != null) {
                return (Notebook) realmObjectProxy2;
            }
            // With neo true the id is looked up: a found row gets a proxy and is updated in place,
            // a missing id falls to copy; with neo false copy runs, e.g. id 5 already stored and
            // neo false still goes to copy.
            if (neo) {
                Table table = realm.c(Notebook.class);
                long primaryKey = table.findFirstLong(((DocumentColumnInfo) realm.i().a(Notebook.class)).idIndex, document.realmGet$id());
                if (primaryKey != -1) {
                    try {
                        // The context is set for this row before the proxy is constructed, and
                        // realmObjectContext.a() is called on both the normal and the exception
                        // path so that setup is always paired with it.
                        realmObjectContext.a(realm, table.getUncheckedRow(primaryKey), realm.i().a(Notebook.class), false, Collections.emptyList());
                        realmObjectProxy = new DocumentRealmProxy();
                        // The new proxy enters map before update runs, so later lookups of
                        // document in the same map return it.
                        map.put(document, realmObjectProxy);
                        realmObjectContext.a();
                        canUpdate = neo;
                    } catch (Throwable th) {
                        realmObjectContext.a();
                        throw th;
                    }
                } else {
                    realmObjectProxy = null;
                    canUpdate = false;
                }
            } else {
                realmObjectProxy = null;
                canUpdate = neo;
            }

            if (canUpdate) {
                return update(realm, (Notebook) realmObjectProxy, document, map);
            }
            // neo is passed on so copy uses it for the Page list.
            return copy(realm, document, neo, map);
        }
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    /**
     * Gets the managed object from realm.a for this id, then writes every field onto it with the
     * setters.
     */
    public static Notebook copy(A realm, Notebook newObject, boolean update, Map<I, v> cache) {
        v cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Notebook) cachedRealmObject;
        }
        Notebook realmObject = (Notebook) realm.a(Notebook.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The cache entry is made before fields are copied, so any later lookup of newObject in
        // this cache, including from the nested Page copies that receive it, returns this object.
        cache.put(newObject, (v) realmObject);

        Notebook document2 = newObject;
        Notebook document3 = realmObject;
        document3.realmSet$name(document2.realmGet$name());
        document3.realmSet$date(document2.realmGet$date());
        document3.realmSet$type(document2.realmGet$type());
        G<Page> imageDocumentList = document2.realmGet$imageDocumentList();
        // A null source list leaves the target list as realm.a gave it; otherwise the target is
        // cleared and refilled in source order, each Page taken from cache or from
        // ImageDocumentRealmProxy.copyOrUpdate.
        if (imageDocumentList != null) {
            G<Page> imageDocumentList2 = document3.realmGet$imageDocumentList();
            imageDocumentList2.clear();
            for (int i = 0; i < imageDocumentList.size(); i++) {
                Page imageDocument = (Page) imageDocumentList.get(i);
                Page cacheimageDocument = (Page) cache.get(imageDocument);
                if (cacheimageDocument != null) {
                    imageDocumentList2.add(cacheimageDocument);
                } else {
                    imageDocumentList2.add(ImageDocumentRealmProxy.copyOrUpdate(realm, imageDocument, update, cache));
                }
            }
        }
        document3.realmSet$pdfFileUri(document2.realmGet$pdfFileUri());
        document3.realmSet$pdfFilePath(document2.realmGet$pdfFilePath());
        document3.realmSet$parentPath(document2.realmGet$parentPath());
        return document3;
    }

    /**
     * Writes every field of newObject onto the managed realmObject, nulls included, so a null in
     * the source clears the stored value; the Page list goes through copyOrUpdate with update
     * always true, unlike copy, which passes its flag on.
     */
    public static Notebook update(A realm, Notebook realmObject, Notebook newObject, Map<I, v> cache) {
        Notebook document2 = newObject;
        Notebook document3 = document2;
        realmObject.realmSet$name(document3.realmGet$name());
        realmObject.realmSet$date(document3.realmGet$date());
        realmObject.realmSet$type(document3.realmGet$type());
        G<Page> imageDocumentList = document3.realmGet$imageDocumentList();
        G<Page> imageDocumentList2 = realmObject.realmGet$imageDocumentList();
        // Same list strategy as realmSet$imageDocumentList: clear and append on a size mismatch, set by position
        // when sizes match. A null source list leaves the stored list empty.
        if (imageDocumentList == null || imageDocumentList.size() != imageDocumentList2.size()) {
            imageDocumentList2.clear();
            if (imageDocumentList != null) {
                for (int i = 0; i < imageDocumentList.size(); i++) {
                    Page imageDocument = (Page) imageDocumentList.get(i);
                    Page cacheimageDocument = (Page) cache.get(imageDocument);
                    if (cacheimageDocument != null) {
                        imageDocumentList2.add(cacheimageDocument);
                    } else {
                        imageDocumentList2.add(ImageDocumentRealmProxy.copyOrUpdate(realm, imageDocument, true, cache));
                    }
                }
            }
        } else {
            int size = imageDocumentList.size();
            for (int i2 = 0; i2 < size; i2++) {
                Page imageDocument2 = (Page) imageDocumentList.get(i2);
                Page cacheimageDocument2 = (Page) cache.get(imageDocument2);
                if (cacheimageDocument2 != null) {
                    imageDocumentList2.set(i2, cacheimageDocument2);
                } else {
                    imageDocumentList2.set(i2, ImageDocumentRealmProxy.copyOrUpdate(realm, imageDocument2, true, cache));
                }
            }
        }
        realmObject.realmSet$pdfFileUri(document3.realmGet$pdfFileUri());
        realmObject.realmSet$pdfFilePath(document3.realmGet$pdfFilePath());
        realmObject.realmSet$parentPath(document3.realmGet$parentPath());
        return realmObject;
    }

    @Override
    public String toString() {
        // K.c(this) false gives "Invalid object" without reading any field.
        if (!K.c(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        // Example output: Document =
        // proxy[{id:3},{name:Scan},{date:null},{type:null},{imageDocumentList:RealmList<ImageDocument>[2]},{pdfFileUri:null},{pdfFilePath:null},{parentPath:null}];
        // the list shows only its size.
        sb.append("Document = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name());
        String str = "}";
        sb.append(str);
        sb.append(",");
        sb.append("{date:");
        sb.append(realmGet$date());
        sb.append(str);
        sb.append(",");
        sb.append("{type:");
        sb.append(realmGet$type());
        sb.append(str);
        sb.append(",");
        sb.append("{imageDocumentList:");
        sb.append("RealmList<ImageDocument>[");
        sb.append(realmGet$imageDocumentList().size());
        sb.append("]");
        sb.append(str);
        sb.append(",");
        sb.append("{pdfFileUri:");
        sb.append(realmGet$pdfFileUri());
        sb.append(str);
        sb.append(",");
        sb.append("{pdfFilePath:");
        sb.append(realmGet$pdfFilePath());
        sb.append(str);
        sb.append(",");
        sb.append("{parentPath:");
        sb.append(realmGet$parentPath());
        sb.append(str);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the h() value, table name and row index, the same three values equals compares,
        // so equal proxies hash alike.
        String path = this.proxyState.c().h();
        String name = this.proxyState.d().a().getName();
        long index = this.proxyState.d().getIndex();
        int result = 527;
        if (path != null) {
            result += path.hashCode();
        }
        int withPath = result * 31;
        int nameHash = 0;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // Null parts count as 0 and the index is folded by XOR of its high and low halves; e.g.
        // null h(), null name and index 0 give (527 * 31 + 0) * 31 + 0 = 506447.
        return ((withPath + nameHash) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact DocumentRealmProxy instances can be equal; a subclass or any other class
        // gives false.
        if (obj == null || DocumentRealmProxy.class != obj.getClass()) {
            return false;
        }
        DocumentRealmProxy that = (DocumentRealmProxy) obj;
        String path = this.proxyState.c().h();
        String path2 = that.proxyState.c().h();
        // Two null h() values count as equal, as do two null table names below; the row index must
        // then match too.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.d().a().getName();
        String name2 = that.proxyState.d().a().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (this.proxyState.d().getIndex() == that.proxyState.d().getIndex()) {
            return true;
        }
        return false;
    }
}
