/*
 * Shows the live camera image on a SurfaceView and can draw a 3x3 grid over it. The camera is
 * given at construction, and onMeasure chooses previewSize from the camera's supported sizes.
 * surfaceCreated and surfaceChanged then attach the surface holder, apply that size and focus
 * mode, and start the preview. Because surfaceChanged reads previewSize, the view must be measured
 * before the surface changes.
 */
package app.camera.ui;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.scanner.CameraUtils;

import java.io.IOException;
import java.util.List;

/**
 * This class implements the operations of the camera.
 */
public class CameraPreview  extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public Camera camera;
    public Camera.Size previewSize;
    public List<Camera.Size> supportedPreviewSizes;
    /**
     * Read by onDraw; a change through setGrid shows on the next redraw.
     */
    public boolean gridEnabled;

    public boolean isGridEnabled() {
        return gridEnabled;
    }

    public CameraPreview(Context context, Camera cameraIn) {
        super(context);
        // A SurfaceView skips onDraw by default, so this call is needed for the grid to appear.
        setWillNotDraw(false);

        camera = cameraIn;
        if (camera != null) {
            // Left null when no camera is given, which keeps onMeasure from choosing a
            // previewSize.
            supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();
        }
        holder = getHolder();
        // Registers this view for the surface callbacks below.
        holder.addCallback(this);
    }

    @Override
    public void onDraw(final Canvas canvas) {

        if (gridEnabled) {
            // Uses full-screen metrics rather than this view's size, with the grid height cut to
            // 90% of the screen.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = (int) (metrics.heightPixels * 0.9);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(3f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.argb(255, 255, 255, 255));

            // For example, a 1080x1920 screen gives a height of 1728, vertical lines at x=720 and
            // x=360, and horizontal lines at y=1152 and y=576.
            int verticalCellWidth = screenWidth / 3;
            float startX = verticalCellWidth * 2, startY = 0,
                    stopX = verticalCellWidth * 2, stopY = screenHeight;
            canvas.drawLine(startX, startY, stopX, stopY, paint);

            startX = stopX = verticalCellWidth;
            canvas.drawLine(startX, startY, stopX, stopY, paint);

            int horizontalCellHeight = screenHeight / 3;
            startX = 0;
            startY = horizontalCellHeight * 2;
            stopX = screenWidth;
            stopY = horizontalCellHeight * 2;
            canvas.drawLine(startX, startY, stopX, stopY, paint);

            startY = stopY = horizontalCellHeight;
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // resolveSize takes the exact parent size when the spec gives one, and otherwise takes the
        // suggested minimum capped by the spec.
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        if (supportedPreviewSizes != null) {
            // Runs on every measure, so previewSize follows the latest measured width and height.
            previewSize = CameraUtils.findOptimalSize(supportedPreviewSizes, width, height);
            Log.d("CameraPreview", "Preview Size : " + previewSize.width + "x" + previewSize.height);
        }
    }

    public void setGrid(boolean enabled) {
        gridEnabled = enabled;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        Log.d("CameraPreview", "surfaceCreated ");
        try {
            // If attaching the holder throws an IOException, startPreview is skipped and the error
            // is logged.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("CameraPreview", "Error setting camera mCameraPreviewLayout: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d("CameraPreview", "surfaceDestroyed");

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        Log.d("CameraPreview", "surfaceChanged ");
        if (this.holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before its parameters change; a failure here is ignored so
            // the setup below still runs.
            camera.stopPreview();
        } catch (Exception e) {
        }
        try {
            CameraUtils.setCameraDisplayOrientation((AppCompatActivity) getContext(), 0, camera);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            // Continuous picture focus is set only when the camera lists it; otherwise the current
            // focus mode is kept.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);

            camera.setPreviewDisplay(this.holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d("CameraPreview", "Error starting camera mCameraPreviewLayout: " + e.getMessage());
        }
    }
}
