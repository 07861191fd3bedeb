/*
 * Shadows android.hardware.Camera for tests that list it in their shadows. point() gives the
 * device a back camera with a flash and zeroes the open count. open() counts each call and defers
 * to the plain shadow. takePicture answers only the JPEG callback, with a small white picture on
 * the main looper, so a test must idle that looper to receive it.
 */
package com.zendelin.gscanner;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the device's back camera pointed at a page: it counts opens and delivers a drawn JPEG. */
@Implements(Camera.class)
public class PointedCamera extends ShadowCamera {
    /**
     * Static, so it counts opens across all instances; only point() resets it.
     */
    public static int opened;
    /**
     * The Camera being shadowed, handed back to the JPEG callback.
     */
    @RealObject Camera real;

    /** Gives the device a back camera with a flash, and clears the open count. */
    public static void point() {
        opened = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @Implementation
    protected static Camera open() {
        opened++;
        return ShadowCamera.open();
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, final Camera.PictureCallback jpeg) {
        Bitmap page = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // Posted rather than called, so the callback arrives later on the main thread; the shutter
        // and raw callbacks are never called.
        new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(bytes.toByteArray(), real));
    }
}
