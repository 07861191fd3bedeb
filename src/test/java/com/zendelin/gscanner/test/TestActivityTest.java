/*
 * Robolectric test that opens the test screen from the main screen's menu and makes it ask for an
 * image. It answers with a drawn sheet saved as a PNG in the cache directory, then checks the edge
 * image the screen shows and the red dots on the sheet's corners. The nested shadow is installed
 * through @Config, so the activity's getBitmap call decodes the returned file.
 */
package com.zendelin.gscanner.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.DrawnSheet;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.StartApp;
import com.zendelin.gscanner.ViewClicks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(NativeFriendlyRunner.class)
@Config(shadows = TestActivityTest.ShadowImagesMedia.class)
public class TestActivityTest {

    /** Robolectric's MediaStore.Images.Media.getBitmap returns a blank bitmap; this one decodes the uri, as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowImagesMedia {
        /**
         * Opens the uri through the given resolver and decodes it; try-with-resources closes the
         * stream even when decoding throws.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            try (InputStream input = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(input);
            }
        }
    }

    @Test
    public void pickedImageShowsItsEdgesWithTheFoundCornersMarked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launch();
        // The menu click only records the intent, so the test screen is built from that recorded
        // intent to get the same extras the app would pass.
        shadowOf(main).clickMenuItem(R.id.test);
        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        ViewClicks.click(activity.mImage);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent is a chooser, and the inner GET_CONTENT request is carried in its
        // EXTRA_INTENT.
        Intent getContent = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        assertEquals("image/*", getContent.getType());

        File file = new File(context.getCacheDir(), "sheet.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless (the quality 100 does not matter for it), so the drawn pixels reach
            // the screen unchanged.
            DrawnSheet.bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passing the recorded request intent lets the shadow match the result to the pending
        // request code.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // the edge image of the working scale (1000 px wide), a red dot on each corner of the sheet
        Bitmap shown = ((BitmapDrawable) activity.mImage.getDrawable()).getBitmap();
        assertEquals(1000, shown.getWidth());
        assertEquals(750, shown.getHeight());
        for (float[] corner : DrawnSheet.CORNERS) {
            // Sheet coordinates are scaled to the 1000 px working width by 1.25, which means the
            // drawn sheet is 800 px wide; a corner at (80, 60) is looked up at (100, 75).
            int pixel = shown.getPixel(Math.round(corner[0] * 1.25f), Math.round(corner[1] * 1.25f));
            assertEquals(Color.RED, pixel);
        }
        // A point inside the sheet away from its edges has no edge, so it stays black.
        assertEquals(Color.BLACK, shown.getPixel(500, 400));
    }
}
