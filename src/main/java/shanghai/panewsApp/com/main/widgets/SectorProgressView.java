/*
 * Callers set progress through setProgerss, which clamps it and redraws. onDraw then paints the
 * whole faint disc inside the padding and lays the white done sector over it.
 */
package shanghai.panewsApp.com.main.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download progress as a pie: a faint disc with the done part, from 0 to 100, filled clockwise from
 * the top.
 */
public class SectorProgressView extends View {
    public int progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF bounds = new RectF();

    public SectorProgressView(Context context) {
        this(context, null);
    }

    public SectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgerss(int progress) {
        // Clamping keeps the sweep within one turn: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(0x66FFFFFF);
        canvas.drawOval(bounds, paint);
        paint.setColor(Color.WHITE);
        // Angle -90 starts at twelve o'clock, and each percent is 3.6 degrees, so 25 sweeps 90
        // degrees to three o'clock; useCenter true closes the arc into a pie slice.
        canvas.drawArc(bounds, -90, progress * 3.6f, true, paint);
    }
}
