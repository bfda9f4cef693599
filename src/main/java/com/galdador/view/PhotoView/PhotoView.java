/*
 * Shows an image that the user can pinch-zoom, drag and double-tap, while keeping it inside the
 * view. Two matrices are combined after every change. The base matrix fits the drawable, centered,
 * into the padded area; it is recomputed whenever the image or the view size changes. The
 * supplementary matrix collects the user's scale and translation and is reset at those same times.
 * Gesture callbacks edit the supplementary matrix and then call applyMatrix, which first shifts it
 * through checkBounds and then multiplies both matrices into the matrix the view draws with.
 */
package com.galdador.view.PhotoView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 可缩放的图片：双指缩放、拖动、双击放大/还原。
 * 新图片或尺寸变化时居中适应显示（fit center）。
 */
public class PhotoView extends ImageView {
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 4.0f;

    /** 适应视图的基础矩阵 */
    private final Matrix baseMatrix = new Matrix();
    /** 用户缩放、拖动 */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch matrix shared by checkBounds and applyMatrix. checkBounds uses it to measure the
     * image, and applyMatrix then overwrites it with the final product.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * Buffer for Matrix.getValues, reused so that getScale allocates nothing on each call.
     */
    private final float[] values = new float[9];

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Calls super directly; setImageMatrix only takes effect with the MATRIX scale type, and
        // the override below pins that type in place.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // 限制在MIN_SCALE和MAX_SCALE之间
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                // The factor is recomputed from the clamped target, so the result lands exactly on
                // the limit. For example, at scale 3.5 with factor 1.5 the target 5.25 clamps to
                // 4, and the factor becomes 4/3.5, about 1.143.
                factor = target / scale;
                // The focus is shifted by the padding because the image matrix works in content
                // coordinates, whose origin lies inside the padding.
                suppMatrix.postScale(factor, factor,
                        detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what makes the detector go on to report scroll and
                // double-tap events for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Ignores scrolls while a pinch is in progress, so two-finger movement is not also
                // applied as a pan.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to move the image along with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Below scale 2 it zooms to exactly 2 around the tap point; from 1.0 the factor is
                // 2, and from 1.5 it is about 1.333. At 2 or above, resetting the supplementary
                // matrix returns to the fitted view.
                if (scale < MID_SCALE) {
                    float factor = MID_SCALE / scale;
                    suppMatrix.postScale(factor, factor, e.getX() - getPaddingLeft(), e.getY() - getPaddingTop());
                } else {
                    suppMatrix.reset();
                }
                applyMatrix();
                return true;
            }
        });
        // Runs only once the detectors exist. Calls made earlier, from the superclass constructor,
        // return at once because scaleDetector is still null.
        updateBaseMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // 只支持MATRIX
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable, or before init has run, the touch goes to ImageView's own handling.
        if (getDrawable() == null || scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        // 放大后拖动图片时不让父控件（如ViewPager）拦截
        ViewParent parent = getParent();
        // Decided once per gesture, on the first touch. When zoomed in, the parent is told not to
        // intercept, so drags pan the image; at scale 1 a parent such as a pager still receives
        // swipes.
        if (parent != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Every event is consumed so that both detectors see the whole touch sequence.
        return true;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // The supplementary matrix only ever gets uniform scales and translations, so its x scale
        // stands for the scale on both axes.
        return values[Matrix.MSCALE_X];
    }

    /** 新图片或新尺寸：重新计算fit center，清除用户缩放 */
    private void updateBaseMatrix() {
        // 父类构造时也可能调用到这里
        if (scaleDetector == null) {
            return;
        }
        // Both matrices are cleared, so any user zoom or pan is dropped when the image or size
        // changes.
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable d = getDrawable();
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        // If the drawable has no intrinsic size, or the view has not been laid out yet, the base
        // matrix stays the identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewW > 0 && viewH > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewW, viewH);
            // CENTER scales while keeping the aspect ratio. For example, a 1000x500 image in a
            // 500x500 area is scaled by 0.5 to 500x250 and moved down by 125.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** 修正边界后设置到ImageView */
    private void applyMatrix() {
        // Must run before the product is built, because it changes suppMatrix.
        checkBounds();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /** 图片比视图小时居中，比视图大时不留空边 */
    private void checkBounds() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // displayRect now holds the image's on-screen rectangle in content coordinates.
        drawMatrix.mapRect(displayRect);

        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = offset(displayRect.left, displayRect.right, viewW);
        float dy = offset(displayRect.top, displayRect.bottom, viewH);
        // The correction goes into suppMatrix, so baseMatrix stays a pure fit-center transform.
        suppMatrix.postTranslate(dx, dy);
    }

    private static float offset(float start, float end, float size) {
        // On an axis where the image is no longer than the view, it returns the shift that centers
        // it; with start 10, end 210 and size 500 that is (500-200)/2-10 = 140. When the image is
        // longer, a gap at the start is closed by moving back by start, a gap at the end by moving
        // forward by size-end, and otherwise the shift is 0.
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2 - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }
}
