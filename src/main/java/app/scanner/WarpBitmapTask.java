package app.scanner;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public final class WarpBitmapTask implements java.util.concurrent.Callable<Bitmap> {

    public final Bitmap bitmap;
    public final java.util.List points;

    public WarpBitmapTask(Bitmap bitmap, java.util.List points) {
        this.bitmap = bitmap;
        this.points = points;
    }

    @Override
    public Bitmap call() {

        // Both native Mats are released after conversion, because the returned bitmap
        // does not depend on them.
        Mat mat = new Mat();

        Utils.bitmapToMat(bitmap, mat);

        Mat warp = ScannerUtils.warpMatByPoints(mat, points);

        Bitmap bmp = ScannerUtils.convertMatToBitmap(warp);

        mat.release();

        warp.release();

        return bmp;
    }
}
