package com.dravodex.imagecompressor.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image rotated and flipped as set, with the crop window (the whole image until the user
 * drags a rectangle on it); getCroppedImage gives the window's part of the turned image.
 */
public class CropImageView extends AppCompatImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    public boolean flipHorizontally;
    public boolean flipVertically;
    private int degreesRotated;
    private Bitmap source;
    private Bitmap shown;
    /** The crop window in the shown (turned) image's pixels; null is the whole image. */
    private Rect cropRect;
    private float downX, downY;
    private final Paint windowPaint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch and drawing both go through the image matrix that this scale type sets.
        setScaleType(ScaleType.FIT_CENTER);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setStrokeWidth(4f);
        windowPaint.setColor(0xFFFFFFFF);
    }

    public void setImageBitmapSource(Bitmap bitmap) {
        source = bitmap;
        // A new image keeps the current rotation and flips; the crop window resets.
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    /** Turns the image by degrees (negative turns it counter-clockwise). */
    public void rotateImage(int degrees) {
        // Keeps the angle in 0..359 even for negative input: 0 + (-90) gives -90 % 360 = -90, +360
        // = 270, % 360 = 270.
        degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    public int getRotatedDegrees() {
        return degreesRotated;
    }

    /** Rebuilds the shown image from the source, the rotation and the flips; the window resets. */
    public void applyImageMatrix(int width, int height, boolean center, boolean animate) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // Flips are applied before the rotation; swapping these changes the result for 90 and 270
        // degrees.
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        matrix.postRotate(degreesRotated);
        // Built fresh from source each time, so repeated turns do not pile up filtering loss.
        shown = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The window resets because a 90 degree turn swaps width and height.
        cropRect = null;
        setImageBitmap(shown);
    }

    /** The crop window, in the turned image's pixels (clipped to it). */
    public void setCropRect(Rect rect) {
        if (shown == null) {
            return;
        }
        Rect clipped = new Rect(rect);
        // intersect clips in place; a window outside the image or of zero size becomes null,
        // meaning the whole image.
        cropRect = clipped.intersect(0, 0, shown.getWidth(), shown.getHeight()) && !clipped.isEmpty() ? clipped : null;
        invalidate();
    }

    public Rect getCropRect() {
        // Returns a copy, so callers cannot change the stored window.
        return shown == null ? null : cropRect != null ? new Rect(cropRect) : new Rect(0, 0, shown.getWidth(), shown.getHeight());
    }

    /** The turned image cut to the crop window; null without an image. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        return rect == null ? null : Bitmap.createBitmap(shown, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            float[] points = {downX, downY, event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.postTranslate(-getPaddingLeft(), -getPaddingTop());
            inverse.mapPoints(points);
            // min and max give a positive rectangle whatever the drag direction.
            RectF window = new RectF(Math.min(points[0], points[2]), Math.min(points[1], points[3]),
                    Math.max(points[0], points[2]), Math.max(points[1], points[3]));
            Rect rect = new Rect();
            // Rounded to whole bitmap pixels.
            window.round(rect);
            setCropRect(rect);
        }
        // true keeps MOVE and UP coming after DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect != null) {
            RectF window = new RectF(cropRect);
            // Maps the window from bitmap pixels back to view coordinates, the reverse of the
            // touch mapping.
            getImageMatrix().mapRect(window);
            window.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(window, windowPaint);
        }
    }
}
