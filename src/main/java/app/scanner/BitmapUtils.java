/*
 * Decodes an image from a uri into a bitmap that is sampled down and turned upright. Each read
 * consumes its stream, so the image is opened three times: for the bounds, for the pixels and for
 * the EXIF tag. Any IOException along the way becomes a null result with a debug log.
 */
package app.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers.
 */
public final class BitmapUtils {

    /** Largest side a loaded image keeps; bigger images are sampled down. */
    public static final int MAX_SIDE = 2048;

    /**
     * Loads the image at a content, file or plain-path uri, sampled down to at most MAX_SIDE and
     * turned upright by its EXIF orientation; null if it cannot be read.
     */
    public static Bitmap loadCorrectedBitmap(Context context, Uri uri) {
        try {
            return loadUpright(context, uri);
        } catch (IOException e) {
            Log.d("BitmapUtils", "Cannot load " + uri + ": " + e.getMessage());
            return null;
        }
    }

    private static Bitmap loadUpright(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In a bounds-only pass, decodeStream fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        InputStream in = open(context, uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inSampleSize = 1;
        // The sample size doubles until the longest side fits. For example, a 5000 px side gives
        // 5000/1 and 5000/2 above 2048, then 5000/4 = 1250 fits, so inSampleSize ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = open(context, uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        // A failed decode becomes an IOException, so the catch in loadCorrectedBitmap returns
        // null.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        in = open(context, uri);
        int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        in.close();
        // Only the three pure rotations are mapped. Flipped and transposed EXIF values fall to 0,
        // and the bitmap is returned as decoded.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the rotated pixels, and width and height swap for 90 and 270
        // degrees.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        // A uri without a scheme is treated as a plain file path. Content and file uris go through
        // the content resolver.
        if (uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
