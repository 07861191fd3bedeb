/*
 * Produces a brightened, higher-contrast and more saturated version of a bitmap when run as a
 * Callable, applying one chain of three sub-filters in order: brightness, then contrast, then
 * saturation.
 */
package app.scanner;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public final class FilterChainTask implements Callable<Bitmap> {

    public final Bitmap bitmap;

    public FilterChainTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {
        // The filter chain writes into this mutable ARGB_8888 copy, so the caller's bitmap is left
        // as it was.
        Bitmap temp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        com.zomato.photofilters.imageprocessors.Filter chain = new com.zomato.photofilters.imageprocessors.Filter();
        chain.addSubFilter(new com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter(30));
        chain.addSubFilter(new com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter(1.2f));
        chain.addSubFilter(new com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter(1.3f));
        return chain.processFilter(temp);
    }
}
