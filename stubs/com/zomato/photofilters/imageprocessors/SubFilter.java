// Stand-in for the photo-filters library's SubFilter (the library's pixel code is native, Android only).
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    /** Changes the pixels of a mutable bitmap in place and returns it. */
    Bitmap process(Bitmap inputImage);
}
