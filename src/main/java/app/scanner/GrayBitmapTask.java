/*
 * Converts a bitmap to grayscale through an OpenCV Mat, builds the result with
 * ScannerUtils.convertMatToBitmap, and releases the native Mat before returning that new bitmap.
 */
package app.scanner;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class GrayBitmapTask implements java.util.concurrent.Callable<Bitmap> {

    public final Bitmap bitmap;

    public GrayBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);

        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGRA2GRAY);

        Bitmap bmp = ScannerUtils.convertMatToBitmap(mat);

        mat.release();

        return bmp;
    }
}
