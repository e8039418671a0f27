/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an image that is scaled between its minimum and
 * maximum scale, and tells a tap on the photo (with its position as fractions of the photo) from a tap beside it.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF photo = new RectF();
                if (getDrawable() != null) {
                    photo.set(getDrawable().getBounds());
                    getImageMatrix().mapRect(photo);
                }
                if (photo.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) {
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - photo.left) / photo.width(),
                                (e.getY() - photo.top) / photo.height());
                    }
                } else if (outsidePhotoTapListener != null) {
                    outsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        // There is no check here, unlike PhotoView, which throws if the maximum is not above the
        // medium scale.
        this.maximumScale = maximumScale;
    }

    /** Scales the photo, kept between the minimum and maximum scale; animate is not drawn out here. */
    public void setScale(float scale, boolean animate) {
        // Out-of-range scales are clamped here, while PhotoView throws IllegalArgumentException
        // for them; this stub also scales the whole view rather than the image inside it.
        float kept = Math.max(minimumScale, Math.min(maximumScale, scale));
        setScaleX(kept);
        setScaleY(kept);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }
}
