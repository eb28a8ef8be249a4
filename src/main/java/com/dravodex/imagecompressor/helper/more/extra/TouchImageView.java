/*
 * Image view whose drawing matrix combines two parts. base fits the image into the view and is
 * recomputed on every apply. zoom holds the user's pinch scale and pan. Pinching changes zoom
 * around the fingers, and dragging moves it only while zoomed in. apply then merges the two and
 * shifts zoom so that the image stays centered or fills the view with no gaps. apply runs on
 * layout, on a new drawable and after every gesture step.
 */
package com.dravodex.imagecompressor.helper.more.extra;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view that fits its image and zooms it by pinching (1x to 5x) and pans it by dragging. */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 5f;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector detector;
    /**
     * Always within 1..MAX_ZOOM and equal to the scale held in zoom, which is how each pinch step
     * computes its ratio.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // At scale 4 with a factor of 1.5, the product 6 is clamped to 5. zoom then grows
                // by 5/4 = 1.25 around the focus point and scale becomes 5.
                float next = Math.max(1f, Math.min(MAX_ZOOM, scale * d.getScaleFactor()));
                zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                apply();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return scale;
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable before this class's field initializers
        // run, and then zoom is still null. That call skips apply, and onLayout applies the matrix
        // later.
        if (zoom != null) {
            apply();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Panning happens only when zoomed in and not pinching. lastX and lastY are updated on
        // every event, including the first touch, so a move is measured from the previous event.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !detector.isInProgress() && scale > 1f) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Fits the image in the view, then applies the zoom, kept so that the image covers what it can. */
    private void apply() {
        // Before layout the width is 0 and nothing can be fitted; the onLayout call redoes this.
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        base.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        Matrix matrix = new Matrix(base);
        matrix.postConcat(zoom);
        RectF shown = new RectF(image);
        matrix.mapRect(shown);
        // With a view 1000 wide and the image shown 800 wide at left 50, dx = 100 - 50 = 50, which
        // centers it. Shown 2000 wide at left 100 and right 2100, dx = -100 + 0, which closes the
        // gap on the left.
        float dx = shown.width() <= getWidth() ? (getWidth() - shown.width()) / 2 - shown.left
                : Math.min(0, -shown.left) + Math.max(0, getWidth() - shown.right);
        float dy = shown.height() <= getHeight() ? (getHeight() - shown.height()) / 2 - shown.top
                : Math.min(0, -shown.top) + Math.max(0, getHeight() - shown.bottom);
        // The correction is also folded into zoom, so the next gesture starts from the clamped
        // position rather than the raw one.
        zoom.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
