/*
 * Checks corner detection on bitmaps and the ordering of contours by area. A drawn slanted sheet
 * must come back as its four corners in working-image coordinates. A blank picture, or a sheet
 * that is too small, must come back as fixed default corners. Contours must sort largest area
 * first even when their areas differ by less than one.
 */
package app.scanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.zendelin.gscanner.DrawnSheet;
import com.zendelin.gscanner.NativeFriendlyRunner;

import app.scanner.detect.ContourAreaComparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The editor's corner detection rules (ScannerUtils.detectCorners). */
@RunWith(NativeFriendlyRunner.class)
public class ScannerUtilsTest {

    @Before
    public void loadOpenCv() {
        // initDebug loads OpenCV's native library; asserting it stops a test here rather than at
        // its first OpenCV call.
        assertTrue(OpenCVLoader.initDebug());
    }

    @Test
    public void sheetOnDarkBackgroundGivesItsCornersInOrder() {
        List<PointF> corners = ScannerUtils.detectCorners(DrawnSheet.bitmap());

        // corners are in the working image, whose longer side is 1000 px: 1.25 times the picture
        assertEquals(4, corners.size());
        for (int i = 0; i < 4; i++) {
            // Index i checks order as well as place: corner 0, drawn at (150, 100), is expected
            // near (187.5, 125), within 10 px.
            assertEquals("x of corner " + i, DrawnSheet.CORNERS[i][0] * 1.25f, corners.get(i).x, 10);
            assertEquals("y of corner " + i, DrawnSheet.CORNERS[i][1] * 1.25f, corners.get(i).y, 10);
        }
    }

    @Test
    public void blankImageOrTooSmallSheetFallsBackToTheDefaultCorners() {
        List<PointF> defaults =
                Arrays.asList(new PointF(0, 0), new PointF(990, 0), new PointF(990, 740), new PointF(0, 740));
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        assertEquals(defaults, ScannerUtils.detectCorners(picture));

        // a sheet whose sides are under 150 px in the working image is not taken
        picture.eraseColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        // The 100 px square becomes 125 px in the working image, below the 150 px floor.
        new Canvas(picture).drawRect(350, 250, 450, 350, white);
        assertEquals(defaults, ScannerUtils.detectCorners(picture));
    }

    @Test
    public void contoursWhoseAreasDifferByLessThanOneStillSortLargestFirst() {
        // The triangles' areas are 0.5 and 1.0, so they differ by only 0.5.
        MatOfPoint half = new MatOfPoint(new Point(0, 0), new Point(1, 0), new Point(0, 1));
        MatOfPoint whole = new MatOfPoint(new Point(0, 0), new Point(2, 0), new Point(0, 1));
        List<MatOfPoint> contours = Arrays.asList(half, whole);
        Collections.sort(contours, new ContourAreaComparator());
        assertEquals(Arrays.asList(whole, half), contours);
    }
}
