/*
 * Turns a bitmap into a black-and-white page image in three steps: gray conversion, a 5x5 Gaussian
 * blur to damp noise, then adaptive mean thresholding into a new ARGB_8888 bitmap.
 */
package app.scanner;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class ThresholdBitmapTask implements java.util.concurrent.Callable<Bitmap> {

    public final Bitmap bitmap;

    public ThresholdBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {

        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);

        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY);

        Imgproc.GaussianBlur(mat, mat, new org.opencv.core.Size(5d, 5d), 0.0);

        // A pixel becomes 255 when it is above the mean of its 125x125 neighbourhood minus 11,
        // otherwise 0.
        Imgproc.adaptiveThreshold(mat, mat, 255.0, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY, 125, 11.0);

        Bitmap bmp = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);

        // The Mat is released after this copy.
        Utils.matToBitmap(mat, bmp);
        mat.release();

        return bmp;
    }
}
