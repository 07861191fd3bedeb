package app.scanner.detect;

import android.util.Log;

import app.scanner.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class HoughUtils {
    /**
     *  Given two lines from (x1,y1) to (x2,y2)
     *  and from (x3,y3) to (x4,y4)
     *  we would like to find the coordinates of intersection of the two line(if any)
     * @return Point at the coordinate of intersection of two lines, null if they are parallel
     */
    public static Point lineIntersection(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4){

        // The determinant of the two direction vectors; it is zero exactly when the lines are
        // parallel or either pair of points coincides.
        double detT = (x1-x2)*(y3-y4) - (y1-y2)*(x3-x4);
        if (detT==0){
            return null;
        }
        else{
            // Cross terms of each point pair, as used in the standard two-line intersection
            // formula.
            double x12 = x1*y2 - y1*x2;
            double x34 = x3*y4 - y3*x4;

            // Lines are treated as infinite, so the result may lie outside both segments.
            double xIntersect = (x12*(x3-x4) - (x1-x2)*x34) / detT;
            double yIntersect = (x12*(y3-y4) - (y1-y2)*x34) / detT;
            Point intersect = new Point(xIntersect, yIntersect);
            return intersect;
        }
    }
    /**
     * Picks the channel for edge detection by comparing Otsu thresholds of gray, H and V. Returns
     * "H", "gray" or "V", never "S".
     */
    public static String chooseChannel(Mat opencv_src){
        Mat gray_image = new Mat();
        Imgproc.cvtColor(opencv_src, gray_image, Imgproc.COLOR_BGR2GRAY);

        Mat hsv_img = new Mat();
        Imgproc.cvtColor(opencv_src, hsv_img, Imgproc.COLOR_BGR2HSV);

        ArrayList<Mat> hsv_planes = new ArrayList<>();
        Core.split(hsv_img, hsv_planes);
        Mat h_img = hsv_planes.get(0);
        Mat s_img = hsv_planes.get(1);
        Mat v_img = hsv_planes.get(2);

        // Each Otsu call binarizes its Mat in place, so the mean must be read before the threshold
        // on the same Mat.
        double  gray_mean = Core.mean(gray_image).val[0],
                gray_max_threshold = Imgproc.threshold(gray_image, gray_image, 0, 255, Imgproc.THRESH_OTSU),
                h_mean = Core.mean(h_img).val[0],
                h_max_threshold = Imgproc.threshold(h_img, h_img, 0, 255, Imgproc.THRESH_OTSU),
                v_mean = Core.mean(v_img).val[0],
                v_max_threshold = Imgproc.threshold(v_img, v_img, 0, 255, Imgproc.THRESH_OTSU);
        gray_image.release();
        hsv_img.release();
        h_img.release();
        s_img.release();
        v_img.release();

        // H wins only when both the H mean and the gray mean lie above their own Otsu thresholds.
        if(h_mean > h_max_threshold && gray_mean > gray_max_threshold ){
            Log.d("Houghlines","Will use H  image max grayThreshold: " );
            return  "H";
        }
        // Comparisons are strict, so ties between thresholds fall through to the default V.
        if(gray_max_threshold > h_max_threshold && gray_max_threshold > v_max_threshold){
            Log.d("Houghlines","Will use Gray  image max grayThreshold: " );
            return "gray";
        }
        if(v_max_threshold > h_max_threshold && v_max_threshold > gray_max_threshold) {
            Log.d("Houghlines","Will use V  image max grayThreshold: " );
            return "V";
        }
        Log.d("Houghlines","Will use (Default )  V  image max grayThreshold: " );
        return "V";
    }
    /**
     * Channel names are matched case-insensitively; an unknown name leaves edged empty before the
     * blur steps.
     */
    public static Mat detectEdges(String channel_type, Mat opencv_src){
        Mat edged = new Mat();
        if(channel_type.equalsIgnoreCase("gray")){
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2GRAY);
            Log.d("Houghlines","Edge detection :Gray");
        }else if(channel_type.equalsIgnoreCase("H")){
            Log.d("Houghlines","Edge detection :H");
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2HSV);
            ArrayList<Mat> hsv_planes = new ArrayList<>();
            Core.split(edged, hsv_planes);
            edged.release();
            edged = hsv_planes.get(0);
            hsv_planes.get(1).release();
            hsv_planes.get(2).release();
        }else if(channel_type.equalsIgnoreCase("S")) {
            Log.d("Houghlines","Edge detection :S");
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2HSV);
            ArrayList<Mat> hsv_planes = new ArrayList<>();
            Core.split(edged, hsv_planes);
            edged.release();
            edged = hsv_planes.get(1);
            hsv_planes.get(0).release();
            hsv_planes.get(2).release();
        }else if(channel_type.equalsIgnoreCase("V")){
            Log.d("Houghlines","Edge detection :V");
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2HSV);
            ArrayList<Mat> hsv_planes = new ArrayList<>();
            Core.split(edged, hsv_planes);
            edged.release();
            edged = hsv_planes.get(2);
            hsv_planes.get(0).release();
            hsv_planes.get(1).release();
        }
        // median blur, gaussian blur, then edge detection with an Otsu based threshold
        Imgproc.medianBlur(edged, edged, 13);
        Imgproc.GaussianBlur(edged, edged, new Size(3, 3), 0);
        // Canny uses the Otsu threshold of the blurred channel as its upper bound and half of it
        // as the lower bound, e.g. Otsu 120 gives 60 and 120.
        double Threshold = ScannerUtils.maxThreshold(edged);
        double min_threshold = ScannerUtils.minThreshold(Threshold);
        Imgproc.Canny(edged, edged, min_threshold, Threshold);

        return edged;
    }
    /**
     * Accepts x of zero but not y of zero, and nothing past the image's right or bottom edge.
     */
    public  static  boolean isInsideImage(Point point, Size size){
        if(point.x >= 0 && point.y >0 && point.x < size.width && point.y < size.height){
            return true;
        }
        return false;
    }

    /*
     * Given two line in the coordinates(x1, y1) to (x2, y2) and (x3, y3) to (x4, y4)
     * we would like to know if the two line are orthogonal, i.e. perpendicular (roughly 90 degress +- 0.1 radian)
     * @return true if the two line are perpendicular
     */
    public static boolean areOrthogonal(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4){
        // Direction vectors of both lines; a zero-length line makes the cosine NaN, so the test
        // below fails.
        double x21 = x2-x1;
        double y21 = y2-y1;
        double x43 = x4-x3;
        double y43 = y4-y3;

        /* It is orthogonal if (x21, y21) is normal to (x43. y43)
         * i.e. the dot product is zero or cos(theta) = 0
         */
        double cosTheta = x21*x43 + y21*y43;
        // theta = (the rad angle between the line)
        double theta = Math.acos(cosTheta/Math.sqrt((x21*x21+y21*y21)*(x43*x43+y43*y43)));
        // Rounded to two decimals, then accepted within about 0.1 rad of pi/2 (1.5708), so 1.47 to
        // 1.67 inclusive.
        theta = MathUtils.round(theta, 2);
        Log.d("Houghlines", "isTwoLineOtho equation :  "+ cosTheta);
        if(theta >= 1.47 && theta <= 1.67){
            Log.d("Houghlines", "Angel is : "+ theta);
            return true;
        }
        return false;
    }
    /**
     * Fallback corner finder: intersections of roughly perpendicular Hough lines. Every pair is
     * visited in both orders, so each intersection is added twice.
     */
    public  static Point[] findHoughPoints(Mat opencv_src){
        Mat gray_image = new Mat();
        Imgproc.cvtColor(opencv_src, gray_image, Imgproc.COLOR_BGR2GRAY);

        Mat binary_img = new Mat();
        Imgproc.threshold(gray_image, binary_img, 0, 255, Imgproc.THRESH_OTSU);
        gray_image.release();
        binary_img.release();


        Mat cannyImage = HoughUtils.detectEdges(HoughUtils.chooseChannel(opencv_src),opencv_src);

        Mat drawingImage = new Mat();
        Imgproc.cvtColor(cannyImage, drawingImage, Imgproc.COLOR_GRAY2BGR);



        Mat lines = new Mat();
        int threshold = 85;
        // Standard Hough transform with 1 pixel rho and 1 degree theta steps; a line needs 85
        // votes.
        Imgproc.HoughLines(cannyImage, lines, 1, Math.PI / 180, threshold);
        cannyImage.release();


        ArrayList line_list = new ArrayList();
        ArrayList angle_list = new ArrayList();
       /*
        * As each line is returned as 2 dimensional matrix [rho, theta] we need to
        * transform that into a line with 2 points on the line
        * a = cos(theta); b = sin(theta); x0=a*rho, y0 = b*rho
        * pt1.x = round(x0 + 1000*(-b))
        * pt1.y = round(y0 + 1000*(a))
        * pt2.x = round(x0 - 1000*(-b))
        * pt2.y = round(y0 - 1000*(a))
        */
        for (int x = 0; x < lines.rows(); x++) {
            double rho = lines.get(x, 0)[0],
                    theta = lines.get(x, 0)[1];
            double a = Math.cos(theta), b = Math.sin(theta);
            double x0 = a * rho, y0 = b * rho;

            // Extends 1000 pixels each way from the foot point so the segment spans the image,
            // which is capped at 1000 pixels by scaleToLimit.
            Point pt1 = new Point(Math.round(x0 + 1000 * (-b)), Math.round(y0 + 1000 * (a)));
            Point pt2 = new Point(Math.round(x0 - 1000 * (-b)), Math.round(y0 - 1000 * (a)));

            // the two end points describing this line
            List<Point> pair_line = new ArrayList<>();

            pair_line.add(pt1);
            pair_line.add(pt2);
            line_list.add(pair_line);
            angle_list.add(theta);
        }
        lines.release();
        ArrayList intersectPoints = new ArrayList();
        for (int i = 0; i < line_list.size(); i++) {
            for (int k = 0; k < line_list.size(); k++) {
                ArrayList line1 = (ArrayList) line_list.get(i);
                double theta1 = (Double) angle_list.get(i);
                ArrayList line2 = (ArrayList) line_list.get(k);
                double theta2 = (Double) angle_list.get(k);

                if (areOrthogonal(((Point) line1.get(0)).x, ((Point) line1.get(0)).y, ((Point) line1.get(1)).x, ((Point) line1.get(1)).y,((Point) line2.get(0)).x,((Point) line2.get(0)).y,((Point) line2.get(1)).x,((Point) line2.get(1)).y)) {
                    // the two lines are roughly perpendicular: keep their intersection if it lies inside the image
                    Imgproc.line(drawingImage, (Point) line1.get(0), (Point) line1.get(1), new Scalar(255, 255, 255), 1, Imgproc.LINE_AA, 0);
                    Point intersect = lineIntersection(((Point) line1.get(0)).x, ((Point) line1.get(0)).y, ((Point) line1.get(1)).x, ((Point) line1.get(1)).y, ((Point) line2.get(0)).x, ((Point) line2.get(0)).y, ((Point) line2.get(1)).x, ((Point) line2.get(1)).y);
                    if (intersect != null) {

                        if (isInsideImage(intersect, opencv_src.size())) {
                            intersectPoints.add(intersect);
                        }
                    }

                }
            }
        }
        // The result may hold any number of points; orderCorners reduces them to four extremes.
        Point[] intersectPoints_points = (Point[])intersectPoints.toArray(new Point[0]);

        for(int i =0 ; i< intersectPoints.size(); i++){
            Point hough_point = (Point) intersectPoints.get(i);
            Log.d("Houghlines","Intersection point :  ( " + hough_point.x +" , "+ hough_point.y);
            Imgproc.circle(drawingImage, hough_point, 5, new Scalar(255, 0 , 0));
        }
        drawingImage.release();
        return  intersectPoints_points;
    }
}
