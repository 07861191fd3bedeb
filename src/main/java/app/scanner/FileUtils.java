package app.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import com.bestapp.gscanner.R;

/**
 * File helpers: the app's main directory, JPEG writing, recursive delete and file URIs.
 */
public final class FileUtils {

    /** The directory that holds the root documents and the folders' directories. */
    public static String getMainDir(Context context) {
        File dir = new File(context.getFilesDir(), "Main");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** Writes the bitmap as a new JPEG file in dir; returns its path, or null if it could not be written. */
    public static String saveBitmapAsJpeg(Bitmap bitmap, String dir) {
        try {
            new File(dir).mkdirs();
            File file = File.createTempFile("IMG_", ".jpg", new File(dir));
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.d("FileUtils", "Cannot write the image: " + e.getMessage());
            return null;
        }
    }

    /** The default name of a new document, from the current date and time. */
    public static String createDocumentName() {
        return "Doc " + new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US).format(new Date());
    }

    /** Writes the bytes (a camera JPEG) to a new file in the cache when subscribed; emits its path. */
    public static Observable<String> writeBytesToFile(final Context context, final byte[] bytes) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                File dir = new File(context.getCacheDir(), "captures");
                dir.mkdirs();
                File file = File.createTempFile("IMG_", ".jpg", dir);
                OutputStream out = new FileOutputStream(file);
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
                return file.getAbsolutePath();
            }
        });
    }

    /**
     * Copies the image into the public Pictures directory and has the media scanner add it to the
     * gallery; returns the copy's path, or null if it could not be written.
     */
    public static String saveAndScanBitmap(Context context, String imagePath) {
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
            dir.mkdirs();
            File copy = new File(dir, new File(imagePath).getName());
            copyFile(imagePath, copy);
            MediaScannerConnection.scanFile(context, new String[]{copy.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            Log.d("FileUtils", "Cannot save the image to the gallery: " + e.getMessage());
            return null;
        }
    }

    /** Copies the file at path to target. */
    public static void copyFile(String path, File target) throws IOException {
        InputStream in = new FileInputStream(path);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /** Makes the directory name in parent; returns its path, or null if it exists or cannot be made. */
    public static String createDirectory(String parent, String name) {
        File dir = new File(parent, name);
        return !dir.exists() && dir.mkdirs() ? dir.getAbsolutePath() : null;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean renameFile(String oldPath, String newPath) {
        return new File(oldPath).renameTo(new File(newPath));
    }

    /** Saves each image to the gallery (saveAndScanBitmap) when subscribed; emits true if all were saved. */
    public static Observable<Boolean> saveImagesToGallery(final Context context, final ArrayList<String> imagePaths) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                boolean saved = true;
                for (String path : imagePaths) {
                    Log.d("FileUtils", "Save to gallery: " + path);
                    saved &= saveAndScanBitmap(context, path) != null;
                }
                return saved;
            }
        });
    }

    public static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
