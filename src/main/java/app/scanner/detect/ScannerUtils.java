/*
 * Finds a document's four corners in a photo and returns an edge image marked with them.
 * scanDocument drives the pipeline: it scales the long side to 1000 pixels, picks a gray, H or V
 * channel by comparing Otsu levels and means, runs edge detection, and then looks for a four-point
 * contour. The corners are put in top-left, top-right, bottom-right, bottom-left order by the sum
 * and difference comparators and then checked by isValidRectangle. If that check fails, the Hough
 * intersections from HoughUtils are tried, then the contour's bounding box. maxWidth and maxHeight
 * are mutable statics read by scaleToLimit.
 */
package app.scanner.detect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import app.scanner.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public final class ScannerUtils
{
    /**
     * These are the target lengths of the long side; because they are public and mutable, a change
     * applies to every later scan.
     */
    public static int maxWidth=1000,maxHeight=1000;

    /**
     * Returns the edge image, not the photo, as an ARGB bitmap, with the chosen corners drawn as
     * red dots of radius 6.
     */
    static public Bitmap scanDocument(Bitmap src) {
        Mat opencv_src = new Mat();

        Utils.bitmapToMat( src, opencv_src);

        // The Mat is resized in place, so every later step, and every corner coordinate, uses the
        // scaled size rather than the bitmap's size.
        scaleToLimit(opencv_src);

        // This call only logs channel statistics; no result depends on it.
        logMatStats(opencv_src);
        String channel_type = chooseChannel(opencv_src);
        Mat cannyImage = detectEdges(channel_type,opencv_src);

        // The result is null when no contour qualifies, and the code then falls through to the
        // Hough step.
        MatOfPoint2f polygon = findDocumentPolygon(cannyImage);
        Point[] points = null;

        if(polygon!=null) {
            // In open mode the polygon can have more than four vertices; orderCorners still
            // reduces them to four extreme points.
            points = orderCorners(polygon.toArray());
        }

        if(points==null || !isValidRectangle(points)){
            Log.d("ScannerUtils2Points", "invalid rectangle will draw Hough lines  ");
            // The Hough search runs on the scaled colour image, not on the edge image; an empty
            // intersection list comes back empty and fails the next check.
            points= orderCorners(HoughUtils.findHoughPoints(opencv_src));
        }
        if(points==null || !isValidRectangle(points)){
            Log.d("ScannerUtils2Points", "invalide rectangle after drawn the Hough lines will use default ");
            // The bounding box corners are not validated. Without a polygon, points keeps whatever
            // the Hough step produced.
            if(polygon!=null)
                points = orderCorners(boundingRectPolygon(polygon).toArray());
        }

// Result
        Bitmap tmpBitmap = Bitmap.createBitmap(cannyImage.cols(),
                cannyImage.rows(), Bitmap.Config.ARGB_8888);

        // The bitmap has the edge image's scaled size, so the corner coordinates can be drawn
        // without conversion.
        Utils.matToBitmap(cannyImage, tmpBitmap);

        Canvas newCanvas = new Canvas(tmpBitmap);
        // Drawing the bitmap onto its own canvas with an identity matrix leaves its pixels
        // unchanged.
        newCanvas.drawBitmap(tmpBitmap, new Matrix(), null);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);

        if (points != null) {
            Log.v("ScannerUtils2", "Our Points : ");
            // Points is either empty or holds four ordered corners at this point, so either
            // nothing is drawn or four dots are drawn.
            for(Point p : points){
                Log.v("ScannerUtils2", " Point : ( " + p.x + " , " + p.y+ " )");
                newCanvas.drawCircle((float) p.x, (float) p.y, 6, paint);
            }
        }
        return tmpBitmap;
    }

    /**
     * Replaces the polygon with its upright bounding box, listed clockwise from the top left.
     * Example: the points (10,20), (50,25) and (40,70) give x 10, y 20, width 41 and height 51, so
     * the corners are (10,20), (51,20), (51,71) and (10,71).
     */
    public static MatOfPoint2f boundingRectPolygon(MatOfPoint2f polygon) {
        MatOfPoint contour = new MatOfPoint();
        // integer copy of the polygon for the bounding rectangle
        polygon.convertTo(contour, CvType.CV_32S);
        MatOfPoint2f polygonNew = new MatOfPoint2f();

        Rect boundingRect = Imgproc.boundingRect(contour);

        if (boundingRect!=null) {
            ArrayList<Point> polygonPoints = new ArrayList<Point>();
            polygonPoints.add(new Point(boundingRect.x, boundingRect.y));
            polygonPoints.add(new Point(boundingRect.x + boundingRect.width, boundingRect.y));
            polygonPoints.add(new Point(boundingRect.x + boundingRect.width, boundingRect.y + boundingRect.height));
            polygonPoints.add(new Point(boundingRect.x, boundingRect.y + boundingRect.height));

            polygonNew.fromList(polygonPoints);
        }
        return polygonNew;
    }

    /**
     * Accepts the shape when the top and bottom sides differ by less than 110 and both are longer
     * than 150, and the right and left sides meet the same test. Example: top 400 and bottom 320
     * pass with a difference of 80; top 400 and bottom 280 fail with a difference of 120.
     */
    public static boolean isValidRectangle(Point[] points){
        // vertice_list img = [tl, tr, br, bl]
        if(points==null || points.length<4){
            return false;
        }
        Point tl = points[0], tr = points[1],br = points[2],bl = points[3];
        if(tl == null || tr== null || br== null || bl==null) {
            return false;
        }
        double uLength = distance(tl,tr),
                vLength = distance(tr,br),
                bLength = distance(br,bl),
                lLength = distance(tl,bl);
        uLength = MathUtils.round(uLength, 2);
        vLength = MathUtils.round(vLength, 2);
        bLength = MathUtils.round(bLength, 2);
        lLength = MathUtils.round(lLength,2) ;
        Log.d("Rectangle Info", "Upper side length : "+uLength);
        Log.d("Rectangle Info", "lower side length : "+bLength);
        Log.d("Rectangle Info", "right side length : "+vLength);
        Log.d("Rectangle Info", "left side length : "+ lLength);

        boolean horizontal = false;
        boolean vertical = false;
        // Both tests are strict, so a side of exactly 150 or a difference of exactly 110 fails.
        if(Math.abs(uLength - bLength)  < 110 && uLength> 150 && bLength>150 ){
            horizontal = true;
        }
        if(Math.abs(vLength - lLength) <110 && lLength>150 && vLength> 150){
            vertical = true;
        }
        Log.d("Rectangle Info", "valid rectangle : "+ (horizontal==true && vertical==true));
        if(horizontal==true && vertical==true){
            return true;
        }
        return false;
    }

    /**
     * Returns the Euclidean distance, for example 5 for (0,0) and (3,4). A null point gives 0,
     * which is too short for isValidRectangle.
     */
    public static double distance(Point p1, Point p2){
        double start_point_x=0,start_point_y=0,end_point_x = 0 ,end_point_y= 0;
        if(p1==null || p2==null){
            return 0;
        }
        double length = 0;
        try {
            start_point_x = p1.x;
            start_point_y = p1.y;
            end_point_x = p2.x;
            end_point_y = p2.y;
            length = Math.sqrt(Math.pow((start_point_x - end_point_x), 2) + Math.pow((start_point_y - end_point_y), 2));
            Log.d("ScannerUtils2", "Line length : "+ length);
        }
        catch( Exception ex){
            // After an exception, length keeps its initial 0.
            Log.d("ScannerUtils2", "Error on calculating the distance ");
        }
        return length;
    }



    /** Finds the document outline among the contours of an edge image. **/
    public static MatOfPoint2f findDocumentPolygon( Mat cannyImage )
    {
        // Closed mode returns the first of the five top-scored contours whose closed approximation
        // has exactly four vertices and whose point count and area both exceed 150. Open mode then
        // approximates the top contour as an open curve and keeps it, with any number of vertices,
        // if its area exceeds 150. The method returns null when there are no contours or when both
        // modes fail.
        MatOfPoint2f approx = null;
        List<MatOfPoint> contours = new ArrayList<>();
        // Only outer contours are kept. CHAIN_APPROX_SIMPLE stores only the end points of straight
        // runs, which lowers each contour's point count.
        Imgproc.findContours(cannyImage, contours, new Mat(),Imgproc.RETR_EXTERNAL,Imgproc.CHAIN_APPROX_SIMPLE);

        Collections.sort(contours, new ContourAreaComparator()); // Larger area first
        int max_number_of_contour = 5;
        // Clears from index 5 to the end, so the five largest contours remain.
        if(contours.size()> max_number_of_contour){contours.subList(max_number_of_contour,contours.size()).clear();}


        Log.d("ScannerUtils2", "Document closed Mode ");
        for(MatOfPoint contour : contours)
        {
            //approximate the contour
            approx = new MatOfPoint2f();

            MatOfPoint2f contourPolygon = new MatOfPoint2f(contour.toArray());
            // Epsilon is 1% of the closed perimeter. For example, a perimeter of 2000 lets the
            // approximation stray up to 20 pixels, which merges a slightly curved page edge into
            // one side.
            Imgproc.approxPolyDP(contourPolygon, approx, 0.01 * Imgproc.arcLength(contourPolygon, true), true);

            // As in ContourAreaComparator, this product counts the contour's points.
            double contour_total_area = contour.width()*contour.height();

            Log.d("ScannerUtils2", "approx size:"+ contour_total_area + " approx total point:"+approx.total());
            Log.d("ScannerUtils2", "Area "+Imgproc.contourArea(contour));
            // find the largest contour with 4 points
            if ( approx.total()==4 && (contour_total_area > 150) && (Imgproc.contourArea(contour)>150))
            {
                // Breaking here keeps approx as this contour's quadrilateral; because the list is
                // sorted, it is the highest-scored contour that qualifies.
                break;
            }
            // Cleared so that a loop ending without a match leaves approx null and triggers open
            // mode.
            approx = null;
        }

        if (approx ==null && contours.size() >0){
            Log.d("ScannerUtils2", "Document Open Mode ");
                MatOfPoint contour = contours.get(0);
                approx = new MatOfPoint2f();
                MatOfPoint2f contourPolygon = new MatOfPoint2f(contour.toArray());
                // The open approximation uses 1% of the open arc length. Its vertex count is
                // unrestricted, and orderCorners later reduces it to four extreme points.
                Imgproc.approxPolyDP(contourPolygon, approx, 0.01 * Imgproc.arcLength(contourPolygon, false), false);

                double contour_total_area = contour.width()*contour.height();
                Log.d("ScannerUtils2", "approx size:"+ contour_total_area + " approx total point:"+approx.total());
                Log.d("ScannerUtils2", "Area "+Imgproc.contourArea(contour));
            // Only the enclosed area is tested here, not the point count; an area of 150 or less
            // yields null.
            if (!(Imgproc.contourArea(contour)>150)){
                approx = null;
            }
            if (approx != null) {
                Log.d("ScannerUtils2", "Largest total : "+approx.total());
            }
        }
        return approx;
    }

    /**
     * Top-left is the smallest x+y, bottom-right the largest x+y, top-right the smallest y-x and
     * bottom-left the largest y-x. Example: (10,10), (90,12), (88,95) and (8,90) have sums 20,
     * 102, 183, 98 and differences 0, -78, 7, 82. That gives tl (10,10), tr (90,12), br (88,95)
     * and bl (8,90). With other point counts, one point may fill two slots or be left out.
     */
    public static Point[] orderCorners(Point[] unorderedPoints) {

        Point[] orderedPoints = { null, null, null, null };
        // re add to list
        List<Point> points = new ArrayList<Point>(Arrays.asList(unorderedPoints));
        for(int index =0 ; index < unorderedPoints.length ; index ++){
            Point p = unorderedPoints[index];
            Log.d("ScannerUtils2", "point " + index + " x:" + p.x + " y:" + p.y);
        }
        // nothing to order, the caller sees an invalid rectangle
        if (points.isEmpty()) {
            return unorderedPoints;
        }

        PointSumComparator sumComparator = new PointSumComparator();
        PointDiffComparator diffComparator = new PointDiffComparator();

        orderedPoints[0] = Collections.min(points, sumComparator);// top left
        orderedPoints[1] = Collections.min(points, diffComparator);// top right
        orderedPoints[2] = Collections.max(points, sumComparator);// bottom right
        orderedPoints[3] = Collections.max(points, diffComparator);// bottom left

        Log.d("ScannerUtils2", "upper left x: " + orderedPoints[0].x + " y:" + orderedPoints[0].y);
        Log.d("ScannerUtils2", "upper right x: " + orderedPoints[1].x + " y:" + orderedPoints[1].y);
        Log.d("ScannerUtils2", "lower right x: " + orderedPoints[2].x + " y:" + orderedPoints[2].y);
        Log.d("ScannerUtils2", "lower left x: " + orderedPoints[3].x + " y:" + orderedPoints[3].y);
        return orderedPoints;

    }


    /**
     * Returns "H" when both the hue mean and the gray mean exceed their Otsu levels. Otherwise it
     * returns "gray" if the gray level is strictly the highest, and "V" in all other cases.
     * Example: levels gray 120, H 90, V 110 with a low hue mean give "gray". If gray and V tie at
     * 120, the result falls to the default "V".
     */
    public static String chooseChannel(Mat opencv_src){
        Mat gray_image = new Mat();
        Imgproc.cvtColor(opencv_src, gray_image, Imgproc.COLOR_BGR2GRAY);

        Mat hsv_img = new Mat();
        Imgproc.cvtColor(opencv_src, hsv_img, Imgproc.COLOR_BGR2HSV);

        ArrayList<Mat> hsv_mChannels = new ArrayList<>();
        Core.split(hsv_img, hsv_mChannels);
        Mat h_img = hsv_mChannels.get(0);
        Mat s_img = hsv_mChannels.get(1);
        Mat v_img = hsv_mChannels.get(2);

        // Declarators are evaluated left to right, so each mean is taken before threshold
        // overwrites the same Mat with its binary image. Reversing them would average a 0/255
        // image.
        double  gray_mean = Core.mean(gray_image).val[0],
                gray_max_threshold = Imgproc.threshold(gray_image, gray_image, 0, 255, Imgproc.THRESH_OTSU),
                h_mean = Core.mean(h_img).val[0],
                h_max_threshold = Imgproc.threshold(h_img, h_img, 0, 255, Imgproc.THRESH_OTSU),
                v_mean = Core.mean(v_img).val[0],
                v_max_threshold = Imgproc.threshold(v_img, v_img, 0, 255, Imgproc.THRESH_OTSU);

        if(h_mean > h_max_threshold && gray_mean > gray_max_threshold ){
            Log.d("ScannerUtils2","Will use H  image max grayThreshold: " );
            return  "H";
        }
        if(gray_max_threshold > h_max_threshold && gray_max_threshold > v_max_threshold){
            Log.d("ScannerUtils2","Will use Gray  image max grayThreshold: " );
            return "gray";
        }
        if(v_max_threshold > h_max_threshold && v_max_threshold > gray_max_threshold) {
            Log.d("ScannerUtils2","Will use V  image max grayThreshold: " );
            return "V";
        }
        Log.d("ScannerUtils2","Will use (Default )  V  image max grayThreshold: " );
        return "V";
    }

    /**
     * This variant does no Gaussian blur before Canny, uses a fixed lower threshold of 20, and
     * dilates and blurs afterwards.
     */
    public static Mat detectEdges(String channel_type, Mat opencv_src){
        // Channel names match without regard to case; any other name leaves edged as the empty Mat
        // created here.
        Mat edged = new Mat();
        if(channel_type.equalsIgnoreCase("gray")){
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2GRAY);
            Log.d("ScannerUtils2","Edge detection :Gray");
        }else if(channel_type.equalsIgnoreCase("H")){
            Log.d("ScannerUtils2","Edge detection :H");
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2HSV);
            ArrayList<Mat> hsv_mChannels = new ArrayList<>();
            Core.split(edged, hsv_mChannels);
            // Only the hue plane is kept; in 8-bit HSV it spans 0 to 179.
            edged = hsv_mChannels.get(0);
        }else if(channel_type.equalsIgnoreCase("S")) {
            Log.d("ScannerUtils2","Edge detection :S");
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2HSV);
            ArrayList<Mat> hsv_mChannels = new ArrayList<>();
            Core.split(edged, hsv_mChannels);
            edged = hsv_mChannels.get(1);
        }else if(channel_type.equalsIgnoreCase("V")){
            Log.d("ScannerUtils2","Edge detection :V");
            Imgproc.cvtColor(opencv_src, edged, Imgproc.COLOR_BGR2HSV);
            ArrayList<Mat> hsv_mChannels = new ArrayList<>();
            Core.split(edged, hsv_mChannels);
            edged = hsv_mChannels.get(2);
        }
        // median blur, edge detection, then dilate and smooth the edges
        Imgproc.medianBlur(edged, edged, 13);
        // The upper Canny threshold is the Otsu level of the blurred channel; the lower one stays
        // at 20 for every image.
        Imgproc.Canny(edged, edged, 20, maxThreshold(edged));
        // A 3x3 dilation thickens edges by one pixel in each direction and closes small gaps, so
        // findContours sees the page outline as one contour.
        Imgproc.dilate(edged, edged, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3, 3)));
        // The blur turns the binary edges into soft ramps; findContours treats every nonzero pixel
        // as foreground, so the outline widens further.
        Imgproc.GaussianBlur(edged, edged, new Size(5, 5), 0);

        return edged;
    }

    /**
     * Returns half the given threshold, for example 70 for 140; HoughUtils.detectEdges uses it as
     * the lower Canny bound.
     */
    public static double minThreshold(double threshold){
        double min_threshold =  .5 * threshold;
        Log.d("ScannerUtils2","MinThreshold: "+min_threshold);
        return min_threshold;
    }

    /**
     * Runs Otsu into a scratch Mat and returns the chosen level, leaving the input unchanged; Otsu
     * needs an 8-bit single-channel Mat.
     */
    public static double maxThreshold(Mat original_gray){
        Mat binary_img = new Mat();
        double mean_gray = Core.mean(original_gray).val[0];
        double max_threshold =  Imgproc.threshold(original_gray, binary_img, 0, 255, Imgproc.THRESH_OTSU);
        Log.d("ScannerUtils2","MaxThreshold :"+max_threshold);
        binary_img.release();
        return max_threshold;
    }

    /**
     * Resizes in place so the longer side equals maxWidth (landscape) or maxHeight (portrait),
     * keeping the aspect ratio; small images are enlarged too. Example: 4000x3000 gives a ratio of
     * 4 and becomes 1000x750, and 600x800 gives 0.8 and becomes 750x1000. Square input becomes
     * maxWidth by maxHeight.
     */
    public static  Mat scaleToLimit(Mat input  ){
        Log.d("ScannerUtils2", "before scaling Width and height are " + input.width() + " X " + input.height());
        int width = input.width();
        int height = input.height();

        int newWidth, newHeight;
        if (width > height) {
            //landscape
            float ratio = (float) width / maxWidth;
            newWidth = ScannerUtils.maxWidth;
            // The cast truncates, so 3000x1999 becomes 1000x666.
            newHeight = (int) (height / ratio);
        } else if (height > width) {
            //portrait
            float ratio = (float) height / maxHeight;
            newHeight = ScannerUtils.maxHeight;
            newWidth = (int) (width / ratio);
        } else {
            newHeight = maxHeight;
            newWidth = ScannerUtils.maxWidth;
        }

        Log.d("ScannerUtils2", "after scaling Width and height are " + newWidth + " X " + newHeight);
        // INTER_AREA averages source pixels, and it is used for enlarging as well as shrinking.
        Imgproc.resize(input, input, new Size(newWidth, newHeight), 0, 0, Imgproc.INTER_AREA);
        return input;
    }

    /**
     * Logs the mean and Otsu level of the gray, H, S and V channels. The thresholds overwrite only
     * the derived Mats, so opencv_src is left unchanged.
     */
    public  static void logMatStats(Mat opencv_src ){
        Log.i("ScannerUtils2","Info of current Mat ");
        Mat gray_img = new Mat();
        Imgproc.cvtColor(opencv_src, gray_img, Imgproc.COLOR_BGR2GRAY);

        Mat binary_img = new Mat();
        Mat non_zero = new Mat();
        Mat hsv_img= new Mat();
        Imgproc.cvtColor(opencv_src, hsv_img, Imgproc.COLOR_BGR2HSV);
        ArrayList<Mat> hsv_channels = new  ArrayList<Mat>();
        Core.split(hsv_img,hsv_channels);
        Mat h_img = hsv_channels.get(0);
        Mat s_img = hsv_channels.get(1);
        Mat v_img = hsv_channels.get(2);

        Scalar gray_mean;

        gray_mean = Core.mean(gray_img);
        double max_value_threshold = Imgproc.threshold(gray_img, gray_img, 0, 255, Imgproc.THRESH_OTSU);
        Log.i("ScannerUtils2","Gray mean : " + gray_mean.val[0] + " Max Threshold : "+ max_value_threshold );

        gray_mean = Core.mean(h_img);
        double h_max_value_threshold = Imgproc.threshold(h_img, h_img, 0, 255, Imgproc.THRESH_OTSU);
        Log.i("ScannerUtils2","H mean : " + gray_mean.val[0] + " Max Threshold : "+ h_max_value_threshold );

        gray_mean = Core.mean(s_img);
        double s_max_value_threshold = Imgproc.threshold(s_img, s_img, 0, 255, Imgproc.THRESH_OTSU);
        Log.i("ScannerUtils2","S mean : " + gray_mean.val[0] + " Max Threshold : "+ s_max_value_threshold );
        gray_mean = Core.mean(v_img);
        double v_max_value_threshold = Imgproc.threshold(v_img, v_img, 0, 255, Imgproc.THRESH_OTSU);
        Log.i("ScannerUtils2","V mean : " + gray_mean.val[0] + " Max Threshold : "+ v_max_value_threshold );

    }
}
