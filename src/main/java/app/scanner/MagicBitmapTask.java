/*
 * Applies one colour matrix to the bitmap by drawing it through a filtering Paint onto a new
 * ARGB_8888 bitmap of the same size; the input bitmap is left untouched.
 */
package app.scanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.concurrent.Callable;

/**
 * The "magic" filter: stronger contrast and colour, with the paper pushed towards white.
 */
public final class MagicBitmapTask implements Callable<Bitmap> {

    public final Bitmap bitmap;

    public MagicBitmapTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {
        float contrast = 1.5f;
        // The offset keeps mid-grey fixed under the contrast, then lifts every channel by 30. It
        // works out to 128 * (1 - 1.5) + 30 = -34, so 128 maps to 192 - 34 = 158, and 200 maps to
        // 266, which is clamped to 255.
        float offset = 128 * (1 - contrast) + 30;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.4f);
        // postConcat applies the contrast after the 1.4 saturation boost.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
