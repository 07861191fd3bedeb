/*
 * Wraps BitmapUtils.loadCorrectedBitmap for a given Context and Uri as a Callable, so that loading
 * can be submitted as a task that returns the bitmap.
 */
package app.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriBitmapLoader implements java.util.concurrent.Callable<Bitmap> {

    public final Context context;
    public final Uri uri;

    public UriBitmapLoader(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Bitmap call() {
        return BitmapUtils.loadCorrectedBitmap(context, uri);
    }
}
