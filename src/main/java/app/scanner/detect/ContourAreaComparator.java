/*
 * Gives each contour a size score, so that an ascending sort puts the contour with the highest
 * score first.
 */
package app.scanner.detect;

import java.util.Comparator;

import org.opencv.core.MatOfPoint;
import org.opencv.imgproc.Imgproc;

/**
 * Sorts by contour area plus the Mat's width() times height(), largest first.
 */
public final class ContourAreaComparator implements Comparator<MatOfPoint> {
    @Override
    public int compare(MatOfPoint o1, MatOfPoint o2) {
        double area1 = Imgproc.contourArea(o1);
        double area2 = Imgproc.contourArea(o2);

        // For a MatOfPoint this product is its point count, since each point fills one row of a
        // single-column Mat.
        double bounding_rect_area1 = o1.width() * o1.height();
        double bounding_rect_area2 = o2.width() * o2.height();

        return Double.compare(area2 + bounding_rect_area2, area1 + bounding_rect_area1);
    }
}
