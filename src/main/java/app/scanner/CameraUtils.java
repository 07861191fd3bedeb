package app.scanner;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v7.app.AppCompatActivity;
import android.view.Surface;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Helpers for the legacy camera: opening it, flash modes, picture and preview sizes, orientation.
 */
public final class CameraUtils {

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /** Opens the back camera when subscribed; a camera that cannot be opened ends in onError. */
    public static Observable<Camera> openCameraAsync() {
        return Observable.fromCallable(new Callable<Camera>() {
            @Override
            public Camera call() {
                return Camera.open();
            }
        });
    }

    /** Applies a stored flash code (0 auto, 1 on, 2 off, 3 torch) when the device has a flash. */
    public static void setFlashMode(Context context, Camera camera, int code) {
        if (!hasFlash(context)) {
            return;
        }
        String[] modes = {Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON,
                Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH};
        if (code >= 0 && code < modes.length) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(modes[code]);
            camera.setParameters(parameters);
        }
    }

    /**
     * The picture sizes with the aspect ratio of the largest one, smallest first, so the last is
     * the largest.
     */
    public static List<Camera.Size> getFilteredPictureSizes(Camera camera) {
        List<Camera.Size> sizes = new ArrayList<>(camera.getParameters().getSupportedPictureSizes());
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                return Long.compare((long) a.width * a.height, (long) b.width * b.height);
            }
        });
        List<Camera.Size> filtered = new ArrayList<>();
        if (sizes.isEmpty()) {
            return filtered;
        }
        Camera.Size largest = sizes.get(sizes.size() - 1);
        for (Camera.Size size : sizes) {
            if ((long) size.width * largest.height == (long) size.height * largest.width) {
                filtered.add(size);
            }
        }
        return filtered;
    }

    /** Labels of getFilteredPictureSizes, in the same order, e.g. "4000 x 3000 (12.0 MP)". */
    public static List<String> getSupportedSizeLabels(Camera camera) {
        List<String> labels = new ArrayList<>();
        for (Camera.Size size : getFilteredPictureSizes(camera)) {
            labels.add(String.format(Locale.US, "%d x %d (%.1f MP)", size.width, size.height,
                    size.width * size.height / 1000000f));
        }
        return labels;
    }

    /**
     * The size whose aspect ratio is closest to a portrait view of w x h (camera sizes are
     * landscape), preferring the height nearest the view's; null only for an empty list.
     */
    public static Camera.Size findOptimalSize(List<Camera.Size> sizes, int w, int h) {
        double targetRatio = (double) h / w;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > 0.1) {
                continue;
            }
            if (Math.abs(size.height - h) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - h);
            }
        }
        if (optimalSize == null) {
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - h) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - h);
                }
            }
        }
        return optimalSize;
    }

    /** Turns the preview to follow the screen's rotation. */
    public static void setCameraDisplayOrientation(AppCompatActivity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
}
