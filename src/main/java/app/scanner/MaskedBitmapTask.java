package app.scanner;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public final class MaskedBitmapTask implements java.util.concurrent.Callable<Bitmap> {

    public final Bitmap bitmap;
    public final java.util.List list;

    public MaskedBitmapTask(Bitmap bitmap, java.util.List list) {
        this.bitmap = bitmap;
        this.list = list;
    }

    @Override
    public Bitmap call() {

        // Both native Mats are released with g() after conversion, because the returned bitmap
        // does not depend on them.
        Mat mat = new Mat();

        Utils.a(bitmap, mat);

        // The list supplies the points used to warp the document.
        Mat warp = ScannerUtils.warpDocument(mat, list);

        Bitmap bmp = ScannerUtils.toBitmap(warp);

        mat.g();

        warp.g();

        return bmp;
    }
}
