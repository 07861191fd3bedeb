package com.zendelin.gscanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import app.store.Store;
import io.realm.RealmList;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: a document with JPEG pages stored through the app's store, and waiting for async work. */
public final class StoredDocument {

    public static Store store() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().store();
    }

    /** Stores a document named "Doc" with pages numbered 1..pageCount, each a JPEG of its own colour. */
    public static int store(int pageCount) throws Exception {
        forgetFileProviderRoots();
        Context context = RuntimeEnvironment.getApplication();
        String dir = FileUtils.getMainDir(context);
        Notebook notebook = new Notebook();
        notebook.setName("Doc");
        notebook.setParentPath(dir);
        notebook.setDate(System.currentTimeMillis());
        RealmList<Page> pages = new RealmList<>();
        for (int i = 1; i <= pageCount; i++) {
            File file = new File(dir, "page" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(60 * i, 0, 0));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Page page = new Page();
            page.setEditedPath(file.getAbsolutePath());
            page.setImagePath(file.getAbsolutePath());
            page.setThumbnailPath(FileUtils.toFileUri(file.getAbsolutePath()).toString());
            page.setNumber(i);
            pages.add(page);
        }
        notebook.setPages(pages);
        return store().insertNotebook(notebook).blockingFirst();
    }

    /**
     * FileProvider keeps the roots it first resolved in a static cache, while each test has its own
     * data directory: without this, a later test's files fall outside the cached roots.
     */
    public static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static Notebook load(int id) {
        return store().loadNotebook(id).blockingFirst();
    }

    /** Runs the main looper until the condition holds (io work finishes on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
