package com.zendelin.gscanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** Test helper: an 800x600 picture of a light sheet, seen at a slant, on a dark table. */
public final class DrawnSheet {

    /** The sheet's corners: top-left, top-right, bottom-right, bottom-left. */
    public static final float[][] CORNERS = {{150, 100}, {650, 130}, {700, 520}, {120, 480}};

    public static Bitmap bitmap() {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 45, 50));
        Path path = new Path();
        path.moveTo(CORNERS[0][0], CORNERS[0][1]);
        for (int i = 1; i < CORNERS.length; i++) {
            path.lineTo(CORNERS[i][0], CORNERS[i][1]);
        }
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(235, 235, 225));
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }
}
