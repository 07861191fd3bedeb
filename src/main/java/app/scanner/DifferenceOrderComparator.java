package app.scanner;

/**
 * Orders points by coordinate b minus coordinate a, smallest first.
 */
public final class DifferenceOrderComparator implements java.util.Comparator<g.a.b.d_2> {

    @Override
    public int compare(g.a.b.d_2 point1, g.a.b.d_2 point2) {
        return Double.valueOf(point1.b - point1.a).compareTo(Double.valueOf(point2.b - point2.a));
    }
}
