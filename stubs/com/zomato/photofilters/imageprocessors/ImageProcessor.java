// Stand-in for the photo-filters library's ImageProcessor: the pixel math in Java, in place on the
// bitmap (which must be mutable), alpha kept.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public final class ImageProcessor {
    private ImageProcessor() {
    }

    /** Adds value to each of red, green and blue. */
    public static Bitmap doBrightness(int value, Bitmap inputImage) {
        int[] px = pixels(inputImage);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = argb(c, ((c >> 16) & 0xff) + value, ((c >> 8) & 0xff) + value, (c & 0xff) + value);
        }
        return setPixels(inputImage, px);
    }

    /** Stretches each channel away from mid-grey by the factor value (1 leaves it as it is). */
    public static Bitmap doContrast(float value, Bitmap inputImage) {
        int[] px = pixels(inputImage);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = argb(c, contrast((c >> 16) & 0xff, value), contrast((c >> 8) & 0xff, value),
                    contrast(c & 0xff, value));
        }
        return setPixels(inputImage, px);
    }

    /** Multiplies the HSL saturation by level (1 leaves it as it is). */
    public static Bitmap doSaturation(Bitmap inputImage, float level) {
        int[] px = pixels(inputImage);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = ((c >> 16) & 0xff) / 255f, g = ((c >> 8) & 0xff) / 255f, b = (c & 0xff) / 255f;
            float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            float l = (max + min) / 2;
            if (max == min) {
                continue;
            }
            float d = max - min;
            float s = l < 0.5f ? d / (max + min) : d / (2 - max - min);
            float h = max == r ? (g - b) / d : max == g ? 2 + (b - r) / d : 4 + (r - g) / d;
            h = (h / 6 + 1) % 1;
            s = Math.max(0, Math.min(1, s * level));
            float q = l < 0.5f ? l * (1 + s) : l + s - l * s;
            float p = 2 * l - q;
            px[i] = argb(c, Math.round(hue(p, q, h + 1 / 3f) * 255), Math.round(hue(p, q, h) * 255),
                    Math.round(hue(p, q, h - 1 / 3f) * 255));
        }
        return setPixels(inputImage, px);
    }

    private static int contrast(int channel, float value) {
        return (int) (((channel / 255.0 - 0.5) * value + 0.5) * 255.0);
    }

    private static float hue(float p, float q, float t) {
        t = (t + 1) % 1;
        if (t < 1 / 6f) return p + (q - p) * 6 * t;
        if (t < 1 / 2f) return q;
        if (t < 2 / 3f) return p + (q - p) * (2 / 3f - t) * 6;
        return p;
    }

    private static int argb(int color, int r, int g, int b) {
        return color & 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    private static Bitmap setPixels(Bitmap bitmap, int[] px) {
        bitmap.setPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }
}
