package app.scanner;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * Applies three adjustments in order to a copy of the bitmap.
 */
public final class FilterChainTask implements Callable<Bitmap> {

    public final Bitmap bitmap;

    public FilterChainTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {
        // The chain runs on this copy rather than on the caller's bitmap.
        Bitmap temp = Bitmap.createBitmap(bitmap);
        c.j.a.a.a_2 chain = new c.j.a.a.a_2();
        chain.a(new c.j.a.a.a.a_2(30));
        chain.a(new c.j.a.a.a.b_2(1.2f));
        chain.a(new c.j.a.a.a.c_2(1.3f));
        return chain.a(temp);
    }
}
