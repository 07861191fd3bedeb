package com.zendelin.gscanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zendelin.gscanner.ui.edit_document.EditActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: answers the gallery chooser a screen started with the image, as a user picking it. */
public final class GalleryPick {

    /** Returns the editor's intent that the screen starts with the picked image. */
    public static Intent pick(Activity activity, Uri image) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(image.toString(), edit.getStringExtra("extra_image_uri"));
        return edit;
    }
}
