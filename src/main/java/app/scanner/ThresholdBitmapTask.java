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
        Utils.a(bitmap, mat);

        Imgproc.a(mat, mat, 6);

        Imgproc.a(mat, mat, new g.a.b.h(5d, 5d), 0.0);

        Imgproc.a(mat, mat, 255.0, 0, 0, 125, 11.0);

        // Mat columns give the bitmap width and rows give its height.
        Bitmap bmp = Bitmap.createBitmap(mat.l(), mat.d(), Bitmap.Config.ARGB_8888);

        // The Mat is not released after this copy.
        Utils.a(mat, bmp);

        return bmp;
    }
}
