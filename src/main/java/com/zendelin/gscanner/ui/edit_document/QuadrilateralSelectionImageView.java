/*
 * Draws a draggable four-corner outline over the image and converts its corners between view
 * pixels and image pixels. The corners are kept in view coordinates and are null until
 * onSizeChanged or setPoints assigns them. onTouchEvent picks the corner within 100 px of a press
 * and moves it on each drag step, but only while the shape's diagonals still cross. onDraw redraws
 * the darkened surround, the outline and the corner dots from the corners. setPoints maps image
 * points in through the image matrix, and getPoints maps the corners back out through its inverse.
 */
package com.zendelin.gscanner.ui.edit_document;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.bestapp.gscanner.R;

import java.util.ArrayList;
import java.util.List;

public class QuadrilateralSelectionImageView extends AppCompatImageView {

    /**
     * Half-transparent black fill for the area outside the outline; the stroke and corner paints
     * use the primary colour for the outline and the 20 px corner dots.
     */
    public Paint shadePaint;
    public Paint strokePaint;
    public Paint cornerPaint;

    /**
     * Both paths are rebuilt on every draw. quadPath is the outline, and shadePath is the whole
     * view plus that outline, so an even-odd fill shades only the outside.
     */
    public Path quadPath;
    public Path shadePath;

    /**
     * Corners in view pixels, null until onSizeChanged or setPoints sets them. Dragging changes
     * these same objects in place.
     */
    public PointF topLeft;
    public PointF topRight;
    public PointF bottomLeft;
    public PointF bottomRight;

    /**
     * The corner object being dragged, matched by reference in onTouchEvent; null when the last
     * press hit no corner.
     */
    public PointF selectedPoint;

    /**
     * The z part of the 2D cross product. Its sign tells on which side of p1 the point p2 lies,
     * and zero means parallel; for example cross((1,0),(0,1)) = 1*1 - 0*0 = 1.
     */
    public final float cross(PointF p1, PointF p2) {
        return p1.x * p2.y - p1.y * p2.x;
    }

    /**
     * Maps a bitmap point onto the view through the ImageView's current image matrix, so the
     * result follows the scale and offset the bitmap is drawn with.
     */
    public final PointF toViewSpace(PointF pointF) {
        Matrix matrix = getImageMatrix();
        return transformPoint(pointF, matrix);
    }

    /**
     * Matrix.mapPoints works on float arrays, so the point goes through a two-slot array and comes
     * back as a new PointF; the input point is not changed.
     */
    public final PointF transformPoint(PointF point, Matrix matrix) {
        float[] temp = new float[2];
        temp[0] = point.x;
        temp[1] = point.y;
        matrix.mapPoints(temp);

        if (temp.length > 1) {
            return new PointF(temp[0], temp[1]);
        }

        return null;
    }

    /**
     * Places the corners on a rectangle inset 100 px from each view edge. For example, a 600x800
     * view gives (100,100), (500,100), (500,700) and (100,700).
     */
    public void initCorners() {
        RectF rect = new RectF();
        rect.right = getWidth() - 100;
        rect.bottom = getHeight() - 100;
        rect.top = 100;
        rect.left = 100;
        float[] points = rectToPoints(rect);

        topLeft = new PointF(points[0], points[1]);
        topRight = new PointF(points[2], points[3]);
        bottomRight = new PointF(points[4], points[5]);
        bottomLeft = new PointF(points[6], points[7]);
    }

    /**
     * Creates the paints and paths once per view, so onDraw only resets and refills them.
     */
    public final void initPaints(AttributeSet attrs, int defStyle) {
        shadePaint = new Paint();
        shadePaint.setColor(0x80000000);

        strokePaint = new Paint();
        strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);

        cornerPaint = new Paint();
        cornerPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setStrokeWidth(5);

        quadPath = new Path();
        shadePath = new Path();
    }

    public final PointF subtract(PointF p1, PointF p2) {
        return new PointF(p1.x - p2.x, p1.y - p2.y);
    }

    // Checks whether the diagonals p0-p2 and p1-p3 cross, i.e. the quadrilateral stays convex
    public final boolean segmantsIntersect(PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF s13, s02;

        // The two segments are p3 to p1 and p2 to p0. Solving p3 + s*s13 = p2 + t*s02 by crossing
        // both sides with s02 and then with s13 gives s and t as fractions along each segment.
        s13 = subtract(p1, p3);
        s02 = subtract(p0, p2);

        // Worked example with the square p0=(0,0), p1=(1,0), p2=(1,1), p3=(0,1): s13=(1,-1) and
        // s02=(-1,-1), so denom is -2. Both cross products are -1, so s = t = 0.5, which means the
        // diagonals meet in the middle.
        double denom = cross(s13, s02);
        double s = cross(subtract(p2, p3), s02) / denom;
        double t = cross(subtract(p2, p3), s13) / denom;

        // The segments meet only if both fractions lie in [0, 1], endpoints included.
        return !((s < 0 || s > 1) || (t < 0 || t > 1));
    }

    /**
     * Lists the corners clockwise from the top-left as x,y pairs: 0-1 top-left, 2-3 top-right, 4-5
     * bottom-right and 6-7 bottom-left. initCorners reads them in this order.
     */
    public final float[] rectToPoints(RectF rectF) {
        float[] result = new float[8];
        result[0] = rectF.left;
        result[1] = rectF.top;
        result[2] = rectF.right;
        result[3] = rectF.top;
        result[4] = rectF.right;
        result[5] = rectF.bottom;
        result[6] = rectF.left;
        result[7] = rectF.bottom;

        return result;
    }

    /**
     * Inverts the current image matrix into a fresh Matrix and maps through it, turning a view
     * point back into bitmap pixels.
     */
    public final PointF toImageSpace(PointF pointF) {
        Matrix matrix = new Matrix();
        getImageMatrix().invert(matrix);

        return transformPoint(pointF, matrix);
    }

    /**
     * The constructors only set up paints and paths; the corners are still null at this point.
     */
    public QuadrilateralSelectionImageView(Context context) {
        super(context);
        initPaints(null, 0);
    }

    public QuadrilateralSelectionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs, 0);
    }

    public QuadrilateralSelectionImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(attrs, defStyle);
    }

    /**
     * Convert screen coordinates to image coordinates
     *
     * @return list of coordinates (top-left, top-right, bottom-right, bottom-left)
     */
    public List<PointF> getPoints() {
        Log.d("QuadrilateralSelection", "GetPoints");
        // Convert screen coordinates to image coordinates
        List<PointF> points = new ArrayList<>();
        // Each call builds new PointF objects from the current image matrix, so changing the
        // returned list does not move the drawn corners.
        points.add(toImageSpace(topLeft));
        points.add(toImageSpace(topRight));
        points.add(toImageSpace(bottomRight));
        points.add(toImageSpace(bottomLeft));

        for (PointF point : points) {
            Log.d("QuadrilateralSelection", " PointF x : " + " " + point.x + " y: " + point.y);
        }

        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The outline is read from the corner fields on each frame, so changing a corner PointF in
        // place and calling invalidate is enough to move it on screen.
        quadPath.reset();
        quadPath.setFillType(Path.FillType.EVEN_ODD);
        quadPath.moveTo(topLeft.x, topLeft.y);
        quadPath.lineTo(topRight.x, topRight.y);
        quadPath.lineTo(bottomRight.x, bottomRight.y);
        quadPath.lineTo(bottomLeft.x, bottomLeft.y);
        quadPath.close();

        shadePath.reset();
        shadePath.setFillType(Path.FillType.EVEN_ODD);
        // With the even-odd rule, the inside of the outline is covered twice and stays unshaded,
        // whatever direction the outline winds in.
        shadePath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shadePath.addPath(quadPath);

        canvas.drawPath(shadePath, shadePaint);
        // The outline and dots are drawn after the shade, so they sit on top of it at full colour.
        canvas.drawPath(quadPath, strokePaint);
        canvas.drawCircle(topLeft.x, topLeft.y, 20, cornerPaint);
        canvas.drawCircle(topRight.x, topRight.y, 20, cornerPaint);
        canvas.drawCircle(bottomRight.x, bottomRight.y, 20, cornerPaint);
        canvas.drawCircle(bottomLeft.x, bottomLeft.y, 20, cornerPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only corners that are still missing are filled in, so corners from setPoints or from
        // earlier drags survive a resize.
        if (topLeft == null || topRight == null || bottomRight == null || bottomLeft == null) {
            initCorners();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The super result is ignored and the event is always consumed, so the view keeps
        // receiving the MOVE events of the gesture.
        super.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Each corner's hit box is a 200 px square centred on it, and the corners are
                // tested in this order, so the earlier corner wins where boxes overlap. For
                // example, a press at (150,150) with the top-left corner at (100,100) selects the
                // top-left corner.
                if (event.getX() < topLeft.x + 100 && event.getX() > topLeft.x - 100
                        && event.getY() < topLeft.y + 100 && event.getY() > topLeft.y - 100) {
                    selectedPoint = topLeft;
                    invalidate();
                    return true;
                }
                if (event.getX() < topRight.x + 100 && event.getX() > topRight.x - 100
                        && event.getY() < topRight.y + 100 && event.getY() > topRight.y - 100) {
                    selectedPoint = topRight;
                    invalidate();
                    return true;
                }
                if (event.getX() < bottomRight.x + 100 && event.getX() > bottomRight.x - 100
                        && event.getY() < bottomRight.y + 100 && event.getY() > bottomRight.y - 100) {
                    selectedPoint = bottomRight;
                    invalidate();
                    return true;
                }
                if (event.getX() < bottomLeft.x + 100 && event.getX() > bottomLeft.x - 100
                        && event.getY() < bottomLeft.y + 100 && event.getY() > bottomLeft.y - 100) {
                    selectedPoint = bottomLeft;
                } else {
                    // A press away from every corner clears the selection, so the MOVE events that
                    // follow move nothing.
                    selectedPoint = null;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The touch point takes the selected corner's place in the clockwise order. The
                // move is applied only if that candidate shape still has crossing diagonals;
                // otherwise the corner stays where it was.
                boolean intersect = false;
                PointF pointF = new PointF(event.getX(), event.getY());

                if (selectedPoint == topLeft) {
                    intersect = segmantsIntersect(pointF, topRight, bottomRight, bottomLeft);
                } else if (selectedPoint == topRight) {
                    intersect = segmantsIntersect(topLeft, pointF, bottomRight, bottomLeft);
                } else if (selectedPoint == bottomRight) {
                    intersect = segmantsIntersect(topLeft, topRight, pointF, bottomLeft);
                } else if (selectedPoint == bottomLeft) {
                    intersect = segmantsIntersect(topLeft, topRight, bottomRight, pointF);
                }

                if (intersect && selectedPoint != null) {
                    // This changes the shared PointF object, so the corner field that points to it
                    // moves as well.
                    selectedPoint.set(event.getX(), event.getY());
                }
            }
        }

        // Every event, including UP and CANCEL, ends with a redraw and is consumed.
        invalidate();
        return true;
    }

    /**
     * Set position of corners; if corners are not passed, place them 100 px inside the view edges
     *
     * @param points - corners. Must be ordered (as described in getPoints) or null
     */
    public void setPoints(List<PointF> points) {
        Log.d("QuadrilateralSelection", "SetPoints");
        if (points != null) {
            for (PointF pointF : points) {
                Log.d("QuadrilateralSelection", "pointF : x " + pointF.x + " y : " + pointF.y);
            }
        }

        // The list is read by index 0 to 3 in the getPoints order, using whatever image matrix is
        // current when this is called.
        if (points != null) {
            topLeft = toViewSpace(points.get(0));
            topRight = toViewSpace(points.get(1));
            bottomRight = toViewSpace(points.get(2));
            bottomLeft = toViewSpace(points.get(3));
        } else {
            initCorners();
        }

        Log.d("QuadrilateralSelection", "ConvertedPoint : x " + topLeft.x + ' ' + "y:" + topLeft.y);
        Log.d("QuadrilateralSelection", "ConvertedPoint : x " + topRight.x + ' ' + "y:" + topRight.y);
        Log.d("QuadrilateralSelection", "ConvertedPoint : x " + bottomRight.x + ' ' + "y:" + bottomRight.y);
        Log.d("QuadrilateralSelection", "ConvertedPoint : x " + bottomLeft.x + ' ' + "y:" + bottomLeft.y);

        invalidate();
    }

}
