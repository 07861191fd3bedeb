/*
 * Orders points by x plus y, smallest first, so in image coordinates the point nearest the
 * top-left sorts first.
 */
package app.scanner;

public final class SumOrderComparator implements java.util.Comparator<org.opencv.core.Point> {

    @Override
    public int compare(org.opencv.core.Point point1, org.opencv.core.Point point2) {
        return Double.valueOf(point1.y + point1.x).compareTo(Double.valueOf(point2.y + point2.x));
    }
}
