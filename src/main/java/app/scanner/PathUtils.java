package app.scanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Hands the app's files to other apps: each file goes out as a content URI of the app's
 * FileProvider, with read permission, through a chooser.
 */
public final class PathUtils {

    /** Opens the PDF at the path in a viewer. */
    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getContentUri(context, path), "application/pdf");
        startChooser(context, intent);
    }

    public static void shareImages(Context context, ArrayList<String> paths) {
        shareAll(context, paths, "image/jpeg");
    }

    public static void shareFiles(Context context, ArrayList<String> paths) {
        shareImages(context, paths);
    }

    /** Shares the exported PDF files at the paths. */
    public static void sharePdfs(Context context, ArrayList<String> pdfPaths) {
        shareAll(context, pdfPaths, "application/pdf");
    }

    public static void shareAll(Context context, ArrayList<String> paths, String mimeType) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(getContentUri(context, path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(mimeType);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startChooser(context, intent);
    }

    public static void shareImage(Context context, String path) {
        share(context, path, "image/jpeg");
    }

    public static void sharePdf(Context context, String path) {
        share(context, path, "application/pdf");
    }

    public static void share(Context context, String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, getContentUri(context, path));
        startChooser(context, intent);
    }

    /** The manifest declares the provider under this authority, with the paths of xml/file_paths. */
    public static Uri getContentUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    public static void startChooser(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
