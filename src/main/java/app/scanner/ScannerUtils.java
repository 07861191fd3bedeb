/*
 * Finds a document's four corners in a photo with OpenCV and warps the photo so that quadrilateral
 * becomes a flat rectangle. detectCorners shrinks the image so its longer side is 1000 pixels and
 * builds an edge map. It then tries a contour, Hough points and the contour's bounding box in
 * turn, keeping the first that passes isValidRectangle, and otherwise uses near-full-image
 * corners. The corners are in that 1000-pixel space, and perspectiveWarp scales them back up to
 * the full image. Other helpers convert between point types and wrap image tasks in Observables.
 */
package app.scanner;

import static java.lang.Math.abs;
import static java.lang.Math.max;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.scanner.detect.HoughUtils;
import app.scanner.detect.ContourAreaComparator;
import io.reactivex.Observable;
import io.realm.RealmList;
import org.opencv.core.CvType;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class ScannerUtils {

  /**
   * The UriBitmapLoader callable runs only when the Observable is subscribed, on the subscriber's
   * scheduler.
   */
  public static Observable<Bitmap> createUriSingle(final Context context, final Uri uri) {
    return Observable.fromCallable(new UriBitmapLoader(context, uri));
  }

  /**
   * Copies each PointF into a new Realm Point in list order, so stored corners keep the order they
   * were given in.
   */
  public static RealmList<app.cache.model.Point> toScanPoints(List<PointF> pointFList) {
    RealmList<app.cache.model.Point> scanPointArrayList = new RealmList<>();
    for (PointF pointF : pointFList) {
      app.cache.model.Point point = new app.cache.model.Point();

      Log.d("ScannerUtils","PointFx : " + pointF.x + " PointFY: " + pointF.y);
      point.setX(pointF.x);
      point.setY(pointF.y);
      scanPointArrayList.add(point);
    }
    return scanPointArrayList;
  }

  /**
   * Converts the points to integers for Imgproc.boundingRect, then returns the box corners
   * clockwise from the top-left. Example: a box at x=10, y=20, 100 wide and 50 high gives (10,20),
   * (110,20), (110,70), (10,70).
   */
  public static MatOfPoint2f boundingRectangle(MatOfPoint2f contour) {
    MatOfPoint matOfPoint = new MatOfPoint();
    contour.convertTo(matOfPoint, CvType.CV_32S);
    MatOfPoint2f polygon = new MatOfPoint2f();
    Rect boundingRect = Imgproc.boundingRect(matOfPoint);
    if (boundingRect != null) {
      ArrayList<Point> points = new ArrayList<>();
      points.add(new Point(boundingRect.x, boundingRect.y));
      points.add(new Point(boundingRect.x + boundingRect.width, boundingRect.y));
      points.add(new Point(boundingRect.x + boundingRect.width, boundingRect.y + boundingRect.height));
      points.add(new Point(boundingRect.x,
          boundingRect.y + boundingRect.height));
      polygon.fromList(points);

    }

    return polygon;
  }

  /**
   * Returns null for fewer than four corners. Only the first four are converted, with each
   * coordinate narrowed from double to float.
   */
  public static ArrayList<PointF> toPointFList(Point[] corners){
    if (corners==null || corners.length<4){
      return null;

    }
    ArrayList<PointF> pointFList= new ArrayList<>();
    pointFList.add(new PointF(Double.valueOf(corners[0].x).floatValue(),Double.valueOf(corners[0].y).floatValue()));
    pointFList.add(new PointF(Double.valueOf(corners[1].x).floatValue(),Double.valueOf(corners[1].y).floatValue()));
    pointFList.add(new PointF(Double.valueOf(corners[2].x).floatValue() ,Double.valueOf(corners[2].y).floatValue()));
    pointFList.add(new PointF(Double.valueOf(corners[3].x).floatValue(),Double.valueOf(corners[3].y).floatValue()));
    return pointFList;

  }
  /**
   * Always returns four corners, in the coordinates of the bitmap scaled to a longer side of 1000
   * rather than the bitmap itself.
   */
  public static List<PointF> detectCorners(final Bitmap bitmap) {

    Mat src = new Mat();
    Utils.bitmapToMat(bitmap, src);

    // Resize so the longer side is 1000 pixels, keeping the aspect ratio.
    resizeMat(src);
    // Select the correct channel to find the interest lines.
    String selectedChannel = selectChannel(src);

    Mat grayMat = preprocessEdges(selectedChannel, src);

    // Null when no contour passes the size tests; in that case the bounding-box fallback below is
    // skipped.
    MatOfPoint2f contour =  findDocumentContour(grayMat);
    Point[] contourPoints =null;
    if (contour != null) {
      contourPoints = orderCorners(contour.toArray());
    }
    // Check if the contour found is rectangle to see it is the document
    if(!isValidRectangle(contourPoints)){

      Log.d("ScannerUtilsPoints","invalid rectangle will draw Hough lines  ");
      // Second attempt: points from HoughUtils.findHoughPoints on the resized image, reordered and
      // then checked the same way.
      contourPoints = orderCorners(HoughUtils.findHoughPoints(src));

    }if(!isValidRectangle(contourPoints)){

      Log.d("ScannerUtilsPoints","invalid rectangle after drawn the Hough lines will use default Rectangle ");
      if (contour != null) {
        // Third attempt: the contour's axis-aligned box. If it also fails, for instance because a
        // side is 150 pixels or less, the default corners are used without a further check.
        contourPoints = orderCorners(boundingRectangle(contour).toArray());
        if (!isValidRectangle(contourPoints)){
          contourPoints= defaultCorners(src);
        }
      } else {// no contour found, so use the default points
        Log.d("ScannerUtilsPoints","Get Default points of size the image  ");
        contourPoints= defaultCorners(src);

      }
    }

    List<PointF> pointFList=toPointFList(contourPoints);

    // grayMat, src and contour are released here, so the returned PointF list is the only thing that
    // outlives this call.
    if (grayMat!=null) {
      grayMat.release();
    }
    src.release();
    if (contour != null) {
      contour.release();
    }

    return pointFList;
  }

  /**
   * Corners in upper-left, upper-right, lower-right, lower-left order, with only the right and
   * bottom edges pulled in by 10 pixels. Example: a 1000 x 750 Mat gives (0,0), (990,0),
   * (990,740), (0,740).
   */
  public static Point[] defaultCorners(Mat src) {
    Point[] contourPoints = new Point[4];
    Size size = src.size();
    contourPoints[0] = new Point(0, 0);
    contourPoints[1] = new Point(size.width - 10, 0);
    contourPoints[2] = new Point(size.width - 10, size.height - 10);
    contourPoints[3] = new Point(0, size.height - 10);
    return contourPoints;
  }

  /**
   * The bitmap has exactly the Mat's width and height; the Mat is not released here.
   */
  public static Bitmap matToBitmap(Mat mat) {
    Bitmap processedBitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
    Utils.matToBitmap(mat, processedBitmap);
    return processedBitmap;
  }

  public static Bitmap convertMatToBitmap(Mat mat) {
    return matToBitmap(mat);
  }

  public static Observable<Bitmap> createCropSingle(final Bitmap original, final List<PointF> points) {

    return Observable.fromCallable(new WarpBitmapTask(original, points));
  }

  /**
   * Resizes src in place so its longer side is 1000 and the other side follows the ratio,
   * truncated to an int; the Mat returned is src itself. Example: 4000 x 3000 gives ratio 4 and
   * 1000 x 750, and any square becomes 1000 x 1000. Smaller images are enlarged.
   */
  public static Mat resizeMat(Mat src) {
    Log.d("ScannerUtils", "before scaling Width and height are " + src.width() + " X " + src.height());

    int width = src.width();
    int height = src.height();
    int maxWidth;
    int maxHeight;

    int reqWidth=1000;
    int reqHeight =1000;
    // Resize to width keeping aspect ratio
    float ratio;
    if (width > height) {
      Log.d("ScannerUtils", "Landscape");
      ratio = width / (float) reqWidth;
      maxWidth = reqWidth;
      maxHeight = (int) (height / ratio);
    } else if (height > width) {
      Log.d("ScannerUtils", "Portrait");
      ratio = height / (float) reqHeight;
      maxHeight = reqHeight;
      maxWidth = (int) (width / ratio);
    } else {
      maxWidth = reqWidth;
      maxHeight = reqHeight;
    }

    Log.d("ScannerUtils", "after scaling Width and height are " + maxWidth + " X " + maxHeight);

    Size size = new Size(maxWidth,maxHeight);
    Imgproc.resize(src,src,size,0,0,Imgproc.INTER_AREA);
    return src;
  }

  /**
   * Returns "H" when both the hue mean and the gray mean exceed their Otsu thresholds. Otherwise
   * it returns "gray" or "V", whichever has the strictly highest threshold, and "V" on ties.
   * Example: thresholds gray 120, H 90, V 110 without the H condition give "gray".
   */
  public static String selectChannel(Mat src) {
    Mat grayMat = new Mat();
    Imgproc.cvtColor(src, grayMat, Imgproc.COLOR_BGR2GRAY);
    Mat hsvMat = new Mat();
    Imgproc.cvtColor(src, hsvMat, Imgproc.COLOR_BGR2HSV);
    List<Mat> hsvList = new ArrayList<>();
    Core.split(hsvMat, hsvList);
    Mat hChannel = hsvList.get(0);
    Mat sChannel = hsvList.get(1);
    Mat vChannel = hsvList.get(2);
    // Each mean is read before its threshold call, because Imgproc.threshold writes the binary
    // result back into the same Mat.
    double grayMean =Core.mean(grayMat).val[0];
    double grayMaxThreshold = Imgproc.threshold(grayMat,grayMat,0,255,Imgproc.THRESH_OTSU);

    double hMean =Core.mean(hChannel).val[0];
    double hMaxThreshold =Imgproc.threshold(hChannel,hChannel,0,255,Imgproc.THRESH_OTSU);

    double vMean =Core.mean(vChannel).val[0];
    double vMaxThreshold =Imgproc.threshold(vChannel,vChannel,0,255,Imgproc.THRESH_OTSU);
    grayMat.release();
    hsvMat.release();
    hChannel.release();
    sChannel.release();
    vChannel.release();

    String selectedChannel;
    if (hMean>hMaxThreshold && grayMean > grayMaxThreshold){
      Log.d("ScannerUtils", "Will use H  image max grayThreshold: ");
       selectedChannel ="H";}

    else if(grayMaxThreshold > hMaxThreshold && grayMaxThreshold > vMaxThreshold){
      Log.d("ScannerUtils", "Will use Gray  image max grayThreshold: ");
      selectedChannel ="gray";
    }
    else if(vMaxThreshold > hMaxThreshold && vMaxThreshold> grayMaxThreshold){

      Log.d("ScannerUtils", "Will use V  image max grayThreshold: ");
       selectedChannel ="V";
    }else {

      Log.d("ScannerUtils", "Will use (Default )  V  image max grayThreshold: ");
       selectedChannel ="V";
    }
    return selectedChannel;

  }

  /**
   * Returns null for fewer than four points. The input may hold more than four: slots 0 and 2 take
   * the minimum and maximum under SumOrderComparator, and slots 1 and 3 the minimum and maximum
   * under DifferenceOrderComparator, in the order the log lines below label.
   */
  public static Point[] orderCorners(Point[] points) {

    if (points.length < 4) { return null; }

    ArrayList<Point> pointList = new ArrayList<>(Arrays.asList(points));
    Point[] pointArray = {null, null, null, null};

    for (int i=0; i<points.length; i++)
    {
      Point pt = points[i];
      Log.d("ScannerUtils", "point "+i+" x:"+pt.x+ " y:"+pt.y);
    }

    SumOrderComparator sumOrderComparator = new SumOrderComparator();
    DifferenceOrderComparator differenceOrderComparator = new DifferenceOrderComparator();

    pointArray[0] = Collections.min(pointList, sumOrderComparator);
    pointArray[1] = Collections.min(pointList, differenceOrderComparator);
    pointArray[2] = Collections.max(pointList, sumOrderComparator);
    pointArray[3] = Collections.max(pointList, differenceOrderComparator);

    Log.d("ScannerUtils", "upper left x: "+pointArray[0].x + " y:"+pointArray[0].y);
    Log.d("ScannerUtils", "upper right x: "+pointArray[1].x + " y:"+pointArray[1].y);
    Log.d("ScannerUtils", "lower right x: "+ pointArray[2].x+ " y:"+pointArray[2].y);
    Log.d("ScannerUtils", "lower left x: "+ pointArray[3].x+ " y:"+pointArray[3].y);

    return pointArray;
  }

  /**
   * Valid only if the top and bottom sides differ by less than 110 and both exceed 150, and the
   * left and right sides meet the same test. Example: top 400, bottom 300, left 500, right 480
   * passes, while a top of 140 fails. Expects the order produced by orderCorners.
   */
  public static boolean isValidRectangle(Point[] corners){
    if (corners==null || corners.length<4){
      return false;

    }
    boolean isValid = false;
    Point upperLeft = corners[0];
    Point  upperRight = corners[1];
    Point lowerRight= corners[2];
    Point lowerLeft = corners[3];
    int roundValue = 2;
    if (upperLeft == null || upperRight ==null ||lowerRight==null || lowerLeft==null){
      return isValid;
    }
    double upperSideLength = MathUtils.round(lineLength(upperLeft,upperRight),roundValue);
    double rightSideLength = MathUtils.round(lineLength(upperRight,lowerRight),roundValue);
    double lowerSideLength = MathUtils.round(lineLength(lowerRight,lowerLeft),roundValue);
    double leftSideLength = MathUtils.round(lineLength(upperLeft,lowerLeft),roundValue);

    Log.d( "Rectangle Info" ,"Upper side length : " + upperSideLength);
    Log.d( "Rectangle Info" ,"lower side length : " + lowerSideLength);
    Log.d( "Rectangle Info" ,"right side length : " + rightSideLength);
    Log.d( "Rectangle Info" ,"left side length : " + leftSideLength);

    boolean hasEqualHorizontalSides =false;
    if (abs(upperSideLength - lowerSideLength) <110 && upperSideLength>150 && lowerSideLength >150){
       hasEqualHorizontalSides=true;
    }

    boolean hasEqualVerticalSides=false;
    if (abs(rightSideLength - leftSideLength) <110&& leftSideLength>150 && rightSideLength >150){
      hasEqualVerticalSides=true;
    }


    Log.d( "Rectangle Info" ,"valid rectangle : " + (hasEqualHorizontalSides&&hasEqualVerticalSides));
    return hasEqualHorizontalSides&&hasEqualVerticalSides;
  }
  /**
   * Gives 0 when either point is null, so a missing corner counts as a zero-length side. Example:
   * (0,0) to (3,4) gives 5.
   */
  public static double lineLength(Point startPoint, Point endPoint){
    double length =0;
    if (startPoint!=null && endPoint!=null) {

      try {
        double deltaXSquare = pow((startPoint.x - endPoint.x), 2);
        double deltaYSquare = pow((startPoint.y - endPoint.y), 2);
        length = sqrt(deltaXSquare + deltaYSquare);
        Log.d("ScannerUtils","Line length : " + length);
      } catch (Exception e){
        Log.d("ScannerUtils","Error on calculating the distance ");
      }
    }
    return length;
  }


  /**
   * Returns the first kept contour whose approximation has exactly four vertices and passes the
   * size tests. Failing that, it tries an open-curve approximation of the first contour, which may
   * have any number of vertices. Otherwise it returns null. The result is newly allocated and the
   * caller must release it; the contours and the hierarchy are released here.
   */
  public static MatOfPoint2f findDocumentContour(Mat src)
  {
    List<MatOfPoint> contours = new ArrayList<>();
    Mat hierarchy = new Mat();

    // find contours. Intermediate results.
    Imgproc.findContours(src, contours, hierarchy, Imgproc.RETR_EXTERNAL,Imgproc.CHAIN_APPROX_SIMPLE);

    // sort contours based on their area.
    Collections.sort(contours, new ContourAreaComparator());

    // if there are more than five contours, keep the five largest
    if (contours.size() > 5){
      // Keeps indices 0 to 4. With 8 contours, indices 5 to 7 are removed, leaving 5.
      for (MatOfPoint dropped : contours.subList(5, contours.size())) {
        dropped.release();
      }
      contours.subList(5,  contours.size()).clear();
    }
    Log.d( "ScannerUtils" ,"Document closed Mode ");

    MatOfPoint2f approx = null;
    MatOfPoint2f contour2f;
    MatOfPoint contour;

    double approx_size;


    // for each contour found
    for (int i=0; i < contours.size(); i++)
    {
      approx = new MatOfPoint2f();
      contour2f = new MatOfPoint2f();
      contour = contours.get(i);
      contour.convertTo(contour2f, CvType.CV_32FC2);

      // The tolerance is 1% of the closed perimeter, for example 8 pixels for a contour 800 pixels
      // around.
      Imgproc.approxPolyDP(contour2f, approx, Imgproc.arcLength(contour2f, true)*0.01, true);
      contour2f.release();
      // A MatOfPoint has one row per point in a single column, so this product is the contour's
      // point count; contourArea gives its enclosed area.
      approx_size=contour.width()*contour.height();
      Log.d( "ScannerUtils" ,"approx size:" + approx_size + " approx total point:"+approx.total()) ;
      Log.d( "ScannerUtils" ,"Area " +Imgproc.contourArea(contour) );

      if (approx.total() == 4 && approx_size>150 && Imgproc.contourArea(contour) > 150 )
      {
        // Breaking leaves approx non-null, which keeps the open-mode block below from running.
        break;
      }
      else {
        approx.release();
        approx=null;
      }
    }

    //Open mode
    if (approx == null && !contours.isEmpty()) {
      Log.d( "ScannerUtils" ,"Document Open Mode ");
      MatOfPoint largestContour = contours.get(0);

      approx = new MatOfPoint2f();
      MatOfPoint2f largestContour2f=new MatOfPoint2f();
      largestContour.convertTo(largestContour2f, CvType.CV_32FC2);
      Imgproc.approxPolyDP(largestContour2f, approx, Imgproc.arcLength(largestContour2f, false)*0.01, false);
      largestContour2f.release();
      approx_size=largestContour.width()*largestContour.height();
      Log.d( "ScannerUtils" ,"approx size:" + approx_size + " approx total point:"+approx.total()) ;
      Log.d( "ScannerUtils" ,"Area " +Imgproc.contourArea(largestContour) );

      // Uses the same area and point-count limits as the closed pass, but with no vertex count; on
      // failure approx becomes null.
      if (!(Imgproc.contourArea(largestContour) > 150 && approx_size>150 )) {
        approx.release();
        approx=null;
      }
    }

    for (MatOfPoint found : contours) {
      found.release();
    }
    hierarchy.release();
    return approx;
  }

  /**
   * p must be in upper-left, upper-right, lower-right, lower-left order and in 1000-pixel
   * coordinates; ratio (longer side / 1000) maps them onto inputMat. Example: a 3000 x 4000 input
   * gives ratio 4, so a 500-pixel top edge becomes 2000 output pixels. Each output dimension is
   * the longer of the two opposite sides.
   */
  public static Mat perspectiveWarp(Mat inputMat,Point[] p) {

    Size originSize = inputMat.size();
    final double ratio;
    if (inputMat.height()> inputMat.width()){
      ratio =originSize.height/1000;
    } else{
      ratio =originSize.width/1000;

    }


    // Assign width of PPT
    double widthA = sqrt(pow(p[2].x - p[3].x, 2) + pow(p[2].y - p[3].y, 2));
    double widthB = sqrt(pow(p[1].x - p[0].x, 2) + pow(p[1].y - p[0].y, 2));
    double maxWidth = max(widthA, widthB)*ratio;
    // Assign height of PPT
    double heightA = sqrt(pow(p[1].x - p[2].x, 2) + pow(p[1].y - p[2].y, 2));
    double heightB = sqrt(pow(p[0].x - p[3].x, 2) + pow(p[0].y - p[3].y, 2));
    double maxHeight = max(heightA, heightB)*ratio;
    // Create blank output Mat
    Mat output = new Mat(Double.valueOf(maxHeight).intValue(), Double.valueOf(maxWidth).intValue(), CvType.CV_8UC4);
    Mat src_mat = new Mat(4, 1, CvType.CV_32FC2);
    Mat dst_mat = new Mat(4, 1, CvType.CV_32FC2);

    src_mat.put(0, 0, p[0].x*ratio, p[0].y*ratio, p[1].x*ratio, p[1].y*ratio, p[2].x*ratio, p[2].y*ratio, p[3].x*ratio, p[3].y*ratio);
    // The destination corners follow the same order as src_mat, which is why the corner order of p
    // matters.
    dst_mat.put(0, 0, 0, 0, maxWidth, 0, maxWidth, maxHeight, 0, maxHeight);

    // Set the Perspective Warp Properties and warp Perspective
    Mat warpMat = Imgproc.getPerspectiveTransform(src_mat, dst_mat);
    Imgproc.warpPerspective(inputMat, output, warpMat, output.size());

    src_mat.release();
    dst_mat.release();
    warpMat.release();
    return output;
  }

  public static Observable<Bitmap> createRotateSingle(final Bitmap original, final float angle) {
    return Observable.fromCallable(new RotateBitmapTask(angle, original));
  }

  /**
   * Like the other create methods, the work in the callable runs only when the Observable is
   * subscribed.
   */
  public static Observable<Bitmap> createLightenSingle(final Bitmap original) {
    return Observable.fromCallable(new FilterChainTask(original));
  }

  public static Observable<Bitmap> createBlackWhiteSingle(final Context context, final Bitmap original) {
    return Observable.fromCallable(new ThresholdBitmapTask(original));
  }

  public static Observable<Bitmap> createGraySingle(final Bitmap original) {
    return Observable.fromCallable(new GrayBitmapTask(original));
  }

  public static Observable<Bitmap> createMagicSingle(final Context context, final Bitmap original) {
    return Observable.fromCallable(new MagicBitmapTask(original));
  }

  /**
   * Reads only the first four points, in any order, because orderCorners sorts them before
   * perspectiveWarp. The list needs at least four entries.
   */
  public static Mat warpByPoints(Mat inputMat, List<PointF> input_pts) {
    Point[] p = new Point[4];
    p[0] = new Point(input_pts.get(0).x, input_pts.get(0).y);
    p[1] = new Point(input_pts.get(1).x, input_pts.get(1).y);
    p[2] = new Point(input_pts.get(2).x, input_pts.get(2).y);
    p[3] = new Point(input_pts.get(3).x, input_pts.get(3).y);
    //reorder points
    p=orderCorners(p);
    return perspectiveWarp(inputMat,p);
  }

  /**
   * Elements must be PointF; any other type fails with a ClassCastException inside warpByPoints.
   */
  public static Mat warpMatByPoints(Mat inputMat, List points) {
    return warpByPoints(inputMat, points);
  }

  /**
   * A first Canny pass and a 10 x 10 dilation join edges into thick regions, and a median blur
   * removes specks. A second Canny pass then takes its upper threshold from Otsu, followed by a
   * light dilation and blur. src is only read; the returned Mat belongs to the caller.
   */
  public static Mat preprocessEdges(String selectedChannel, Mat src) {
    Mat edges = new Mat();

    Imgproc.cvtColor(src, edges, Imgproc.COLOR_BGR2GRAY);
    Imgproc.Canny(src,edges,75,200);
    Imgproc.dilate(edges, edges,Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(10,10)));
    Imgproc.medianBlur( edges, edges, 13);
    double maxGrayThreshold = otsuThreshold(edges);
    double minGrayThreshold = computeMinThreshold(maxGrayThreshold);
    Imgproc.Canny( edges, edges, 20, maxGrayThreshold);
    Imgproc.dilate(edges, edges,Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3,3)));
    Imgproc.GaussianBlur(edges,edges,new Size(5,5),0);
    return  edges;
  }

  /**
   * Thresholds into a scratch Mat so grayMat is left unchanged, and returns only the threshold
   * value Otsu picked.
   */
  public static double otsuThreshold(Mat grayMat){
    double grayMean =Core.mean(grayMat).val[0];
    Mat imageMat = new Mat();
    Log.d("ScannerUtils", "Mean : " + grayMean);
    double maxGrayThreshold = Imgproc.threshold(grayMat,imageMat,0,255,Imgproc.THRESH_OTSU);
    Log.d("ScannerUtils", "MaxThreshold :" + maxGrayThreshold);
    imageMat.release();
    return  maxGrayThreshold;

  }
  public static double computeMinThreshold(double maxGrayThreshold){
    double minTh= maxGrayThreshold * .5;
    Log.d("ScannerUtils", "MinThreshold: " + minTh);
    return  minTh;
  }

  /**
   * Any exception is printed and turned into null, so callers must handle a null bitmap.
   */
  public static  Bitmap loadBitmapSafe(final Context context, final Uri uri) {
    Bitmap bitmap;
    try {

      bitmap = BitmapUtils.loadCorrectedBitmap(context, uri);
    } catch (Exception e) {
      e.printStackTrace();
      bitmap = null;
    }
    return bitmap;
  }

  /**
   * Both Mats are released, so only the new bitmap survives and the input bitmap is not modified.
   */
  public static Bitmap warpToBitmap(Bitmap bitmap, List<PointF> points) {
    Mat in = new Mat();
    Utils.bitmapToMat(bitmap, in);
    Mat out = warpByPoints(in,  points);
    Bitmap result = ScannerUtils.matToBitmap(out);
    in.release();
    out.release();

    return result;
  }

  /**
   * Keeps the aspect ratio: 3000 x 4000 scaled to height 1000 gives ratio 4 and a width of 750.
   */
  public static Bitmap scaleToHeight(Bitmap originalBitmap, int desiredHeight) {
    double currentHeight = originalBitmap.getHeight();
    double ratio = currentHeight / (double) desiredHeight;
    int maxWidth = (int) (originalBitmap.getWidth()/ratio);

    return Bitmap.createScaledBitmap(originalBitmap, maxWidth, desiredHeight, false);
  }

  /**
   * Bitmap counterpart of resizeMat without filtering: 4000 x 3000 becomes 1000 x 750, and a
   * square becomes 1000 x 1000.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap) {

    int originalWidth = bitmap.getWidth();
    int originalHeight = bitmap.getHeight();
    int width=1000;
    int height = 1000;
    int scaleWidth = width;
    int scaleHeight = height;

    if (originalWidth>originalHeight){
        float ratio =originalWidth/1000F;
        scaleHeight= (int)(originalHeight /ratio);
    } else if (originalHeight>originalWidth) {
      float ratio =originalHeight/1000F;
      scaleWidth= (int)(originalWidth /ratio);
    }

    Log.d("ScannerUtils" ,"after scaling Width and height are " + scaleWidth +"--" + scaleHeight);

    return Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight,
        false);

  }

  /**
   * Reverse of toScanPoints, rebuilding PointF objects in list order.
   */
  public static List<PointF> toPointFList(RealmList<app.cache.model.Point> pointList){
    List<PointF> pointFList= new ArrayList<>();
    for (app.cache.model.Point p : pointList) {
      PointF pointF = new PointF();
      pointF.x = p.getX();
      pointF.y = p.getY();
      Log.d("ScannerUtils","Pointx : " + p.getX() + " PointY: " + p.getY());
      pointFList.add(pointF);
    }
    return pointFList;
  }
}
