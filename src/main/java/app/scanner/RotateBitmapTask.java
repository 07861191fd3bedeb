/*
 * Returns a new bitmap holding the input rotated by angle degrees with filtering on; createBitmap
 * sizes the result to the rotated bounds, so a 90-degree turn swaps width and height.
 */
package app.scanner;

import android.graphics.Bitmap;

public final class RotateBitmapTask implements java.util.concurrent.Callable<Bitmap> {

    public final float angle;
    public final Bitmap bitmap;

    public RotateBitmapTask(float angle, Bitmap bitmap) {
        this.angle = angle;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {

        // Rotation matrix
        android.graphics.Matrix matrix = new android.graphics.Matrix();

        matrix.postRotate(angle);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
