/*
 * ImageView that cuts selected corners into quarter-ellipse curves. draw renders the normal view
 * into an offscreen bitmap. It then erases the area outside each chosen corner's arc with a
 * DST_OUT paint and copies the bitmap onto the real canvas. Radii and corner flags come from
 * styleable attributes, and roundAll overrides the four separate flags.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import shanghai.panewsApp.com.R;

public class RoundCornerImageView extends ImageView {
    /**
     * With XML attributes, the default 20 is used as raw pixels unless a radius attribute is
     * given. Without attributes, it is multiplied by the screen density instead.
     */
    public int cornerRadiusX = 20;
    public int cornerRadiusY = 20;

    public boolean roundTopLeft = false;
    public boolean roundTopRight = false;
    public boolean roundBottomRight = false;
    public boolean roundBottomLeft = false;
    public boolean roundAll = false;

    public Paint fillPaint;
    public Paint clearPaint;

    public RoundCornerImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
            // Styleable indexes: 5 is the x radius, 4 the y radius, 1 top-left, 3 top-right, 2
            // bottom-right, 0 bottom-left and 6 all corners.
            cornerRadiusX = typedArray.getDimensionPixelSize(5, cornerRadiusX);
            cornerRadiusY = typedArray.getDimensionPixelSize(4, cornerRadiusY);
            roundTopLeft = typedArray.getBoolean(1, false);
            roundTopRight = typedArray.getBoolean(3, false);
            roundBottomRight = typedArray.getBoolean(2, false);
            roundBottomLeft = typedArray.getBoolean(0, false);
            roundAll = typedArray.getBoolean(6, false);

            typedArray.recycle();
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Compound assignment of int by float truncates: at density 2.625, 20 becomes 52.5 and
            // is stored as 52.
            cornerRadiusX *= density;
            cornerRadiusY *= density;
            roundTopLeft = false;
            roundTopRight = false;
            roundBottomRight = false;
            roundBottomLeft = false;
            roundAll = false;
        }
        // DST_OUT removes already-drawn pixels wherever this paint covers, in proportion to the
        // paint's alpha. Opaque white removes them fully, and anti-aliasing softens the curved
        // edge.
        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // No xfermode means the finished bitmap is composited normally onto the real canvas.
        clearPaint = new Paint();
        clearPaint.setXfermode(null);
    }

    /**
     * The path runs along both edges to the corner and then back along the arc, whose oval is 2*rx
     * by 2*ry, so it encloses only the wedge outside the curve. For example, with rx = ry = 20 the
     * arc is a circle centered at (20,20) from (20,0) to (0,20). Each arc starts where the last
     * lineTo ended, so arcTo adds no extra segment.
     */
    public final void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerRadiusY);
        path.lineTo(0, 0);
        path.lineTo(cornerRadiusX, 0);
        path.arcTo(new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * The arc starts at -90 on its oval, the top point (w-rx, 0), and sweeps +90 clockwise to the
     * right point (w, ry).
     */
    public final void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerRadiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerRadiusX, 0);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0, getWidth(),
                cornerRadiusY * 2), -90, 90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * The arc starts at 0, the point (w, h-ry) where the last lineTo ended, and sweeps to the
     * bottom point (w-rx, h).
     */
    public final void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerRadiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerRadiusY);
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() -
                cornerRadiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * The arc starts at 90, the bottom point (rx, h), and sweeps to the left point (0, h-ry),
     * which closes back to the start.
     */
    public final void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerRadiusY);
        path.lineTo(0, getHeight());
        path.lineTo(cornerRadiusX, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2,
                cornerRadiusX * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Each draw allocates a full-size bitmap. An empty view is drawn directly instead.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        // ARGB_8888 keeps an alpha channel, so erased corners stay transparent when the bitmap is
        // copied out. super.draw also renders the background, so the corners are cut from the
        // background as well as the image.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        super.draw(c);
        // When roundAll is set, the four separate flags are ignored.
        if (roundAll) {
            drawTopLeftCorner(c);
            drawTopRightCorner(c);
            drawBottomRightCorner(c);
            drawBottomLeftCorner(c);
        } else {
            if (roundTopLeft) {
                drawTopLeftCorner(c);
            }
            if (roundTopRight) {
                drawTopRightCorner(c);
            }
            if (roundBottomRight) {
                drawBottomRightCorner(c);
            }
            if (roundBottomLeft) {
                drawBottomLeftCorner(c);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, clearPaint);
        bitmap.recycle();
    }
}
