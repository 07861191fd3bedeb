package app.scanner;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class BlurBitmapTask implements java.util.concurrent.Callable<Bitmap> {

    public final Bitmap bitmap;

    public BlurBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {

        Mat mat = new Mat();
        Utils.a(bitmap, mat);

        Imgproc.a(mat, mat, 10);

        Bitmap bmp = ScannerUtils.toBitmap(mat);

        // The Mat is released once the bitmap has been produced from it.
        mat.g();

        return bmp;
    }
}
