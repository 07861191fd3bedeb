// Stand-in for org.opencv.android.Utils: the desktop jar's Utils has native bitmap methods with no
// desktop library behind them; this class (earlier on the class path) converts the pixels in Java.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    /** Fills mat with the bitmap's pixels as CV_8UC4 RGBA. */
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            rgba[4 * i] = (byte) (c >> 16);
            rgba[4 * i + 1] = (byte) (c >> 8);
            rgba[4 * i + 2] = (byte) c;
            rgba[4 * i + 3] = (byte) (c >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /** Copies a CV_8UC1 (gray), CV_8UC3 (RGB) or CV_8UC4 (RGBA) mat into a bitmap of its size. */
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = mat.cols(), h = mat.rows(), n = mat.channels();
        if (mat.depth() != CvType.CV_8U || (n != 1 && n != 3 && n != 4)
                || w != bmp.getWidth() || h != bmp.getHeight()) {
            throw new IllegalArgumentException("Mat must be 8-bit with 1, 3 or 4 channels and the bitmap's size");
        }
        byte[] data = new byte[w * h * n];
        mat.get(0, 0, data);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int r = data[n * i] & 0xff;
            int g = n == 1 ? r : data[n * i + 1] & 0xff;
            int b = n == 1 ? r : data[n * i + 2] & 0xff;
            int a = n == 4 ? data[n * i + 3] & 0xff : 0xff;
            px[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }
}
