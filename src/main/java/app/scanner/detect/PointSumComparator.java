/*
 * Orders points by x plus y; in image coordinates the minimum lies top left and the maximum bottom
 * right.
 */
package app.scanner.detect;

import java.util.Comparator;

import org.opencv.core.Point;

public final class PointSumComparator implements Comparator<Point> {
    @Override
    public int compare(Point lhs, Point rhs) {
        return Double.valueOf(lhs.x + lhs.y).compareTo(rhs.x + rhs.y);
    }
}
