/*
 * Orders points by y minus x; in image coordinates the minimum lies top right and the maximum
 * bottom left.
 */
package app.scanner.detect;

import java.util.Comparator;

import org.opencv.core.Point;

public final class PointDiffComparator implements Comparator<Point> {
    @Override
    public int compare(Point lhs, Point rhs) {
        return Double.valueOf(lhs.y - lhs.x).compareTo(rhs.y - rhs.x);
    }
}
