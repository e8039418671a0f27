/*
 * Draws one table row inside text as a replacement span, laying the cells out side by side in
 * equal-width columns with padding, an optional fill and border lines. draw() rebuilds one
 * StaticLayout per cell whenever the measured width changes, and getSize() reports that cached
 * width plus a height from the tallest layout, so before the first draw the row measures 0 wide.
 * When the drawn height differs from the cached one, draw reposts the ScheduledTextHolder's
 * invalidate task so the TextView measures again; AttachStateListener clears scheduler on detach,
 * which stops these reposts.
 */
package app.markdown;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import drawables.DrawableSpan;
import drawables.SpanDrawable;
import holders.ScheduledTextHolder;
import spannable.SpannableText;
import textlayout.LayoutSpan;

public final class TableRowSpan extends ReplacementSpan {

    public final CellStyle style;
    /**
     * lines holds one TableCell per column and layouts the matching StaticLayout at the same
     * index, rebuilt in draw.
     */
    public final List<TableCell> lines;
    public final ArrayList<Layout> layouts;

    public final TextPaint textPaint;

    public final boolean boldText;
    public final boolean highlighted;

    /**
     * Set from outside and may be null; when null, height changes do not trigger a new measure.
     */
    public ScheduledTextHolder scheduler;

    /**
     * cachedWidth is the width seen by the last draw, 0 before any draw; cachedHeight is the
     * tallest layout found by the last getSize.
     */
    public int cachedWidth;
    public int cachedHeight;

    public final Rect bounds = new Rect();
    /**
     * One Paint serves both the row fill and the borders, so its color and style are set again on
     * every draw.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TableRowSpan(CellStyle style,
                        ArrayList<TableCell> lines,
                        boolean boldText, boolean highlighted) {
        super();
        this.style = style;
        this.lines = lines;
        this.layouts = new ArrayList<>(lines.size());
        this.textPaint = new TextPaint();
        this.boldText = boldText;
        this.highlighted = highlighted;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // With no layouts yet or no metrics to fill, only the width is returned. Otherwise the
        // ascent spans the tallest cell plus top and bottom padding: cells 40 and 60 high with
        // padding 8 give ascent -76 and descent 0.
        if (layouts.size() > 0 && fm != null) {
            int height = 0;
            for (Layout layout : layouts) {
                final int h = layout.getHeight();
                if (h > height) {
                    height = h;
                }
            }
            this.cachedHeight = height;
            fm.ascent = -(height + style.padding * 2);
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return cachedWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        // the layouts are (re)built here, as only draw knows the canvas width
        final int width = AppUtils.measureTextWidth(canvas, text);

        // Layouts are rebuilt only when the width changed; textPaint copies the drawing paint so
        // cells inherit its size and color, with fake bold when boldText is set.
        if (cachedWidth != width) {

            cachedWidth = width;

            if (paint instanceof TextPaint) {
                textPaint.set((TextPaint) paint);
            } else {
                textPaint.set(paint);
            }
            textPaint.setFakeBoldText(boldText);

            final int size = lines.size();
            // Each column gets an equal rounded share minus padding on both sides: width 300 over
            // 4 cells with padding 8 gives 75 - 16 = 59.
            final int widthPerLine = (int) ((1.f * cachedWidth / size) + .5f) - style.padding * 2;

            // regardless of previous state, clear layouts
            layouts.clear();

            for (int i = 0, length = lines.size(); i < length; i++) {
                buildLayout(i, widthPerLine, lines.get(i));
            }
        }

        final int padding = style.padding;
        final int size = layouts.size();
        // Here the share keeps its padding; widthPerLineRest is the rounding surplus, e.g. 301
        // over 2 gives 151 and 1, used to pull the right border back inside the row.
        final int widthPerLine = (int) ((1.f * cachedWidth / size) + .5f);
        final int widthPerLineRest = widthPerLine - cachedWidth / size;

        // Only highlighted rows that aren't bold get a fill, from the paint's current color passed
        // with 22 to glide.e.a; a transparent color skips the fill.
        if (boldText) {
            Paint solid = this.paint;
            solid.setColor(Color.TRANSPARENT);
            solid.setStyle(Paint.Style.FILL);
        }
        else if (highlighted) {
            Paint solid = this.paint;
            int colorOnSurface = solid.getColor();
            solid.setColor(com.bumptech.glide.e.a(colorOnSurface, 22));
            solid.setStyle(Paint.Style.FILL);
        } else {
            Paint solid = this.paint;
            solid.setColor(Color.TRANSPARENT);
            solid.setStyle(Paint.Style.FILL);
        }

        int saved;
        // The fill covers the whole row height from top to bottom, shifted to x.
        if (this.paint.getColor() != Color.TRANSPARENT) {
            saved = canvas.save();
            try {
                bounds.set(0, 0, cachedWidth, bottom - top);
                canvas.translate(x, top);
                canvas.drawRect(bounds, this.paint);
            } finally {
                canvas.restoreToCount(saved);
            }
        }

        // The same Paint then takes the drawing paint's settings and its color passed with 75 to
        // glide.e.a for the borders.
        final Paint borderPaint = this.paint;
        borderPaint.set(paint);
        borderPaint.setColor(com.bumptech.glide.e.a(borderPaint.getColor(), 75));
        borderPaint.setStyle(Paint.Style.FILL);

        int border = style.thickness ;
        // A thickness of -1 uses the paint's rounded stroke width; 0 or less draws no borders.
        if (border == -1) {
            border = (int) (borderPaint.getStrokeWidth() + 0.5f);
        }

        final boolean hasBorder = border > 0;

        final int heightWithRowSpans = bottom - top;
        final int heightExcessive = heightWithRowSpans - cachedHeight;

        // A quarter of the height beyond the tallest cell shifts every cell down: a 100-high row
        // around 60-high cells moves text by 10.
        final int rawOffset = heightExcessive / 4;

        boolean topBorder = false;

        if (hasBorder) {

            Spanned spanned = (Spanned) text;
            TableSpan[] tableRowSpans = spanned.getSpans(start, end, TableSpan.class);
            if (tableRowSpans != null && tableRowSpans.length > 0) {
                // The top border is drawn only when glide.f.c returns true for the first TableSpan
                // in range; the bottom border is drawn on every bordered row.
                if (com.bumptech.glide.f.c(text, tableRowSpans[0], start)) {
                    bounds.set((int) x, top, cachedWidth, top + border);
                    canvas.drawRect(bounds, borderPaint);
                    topBorder = true;
                }
            }

            bounds.set((int) x, bottom - border, cachedWidth, bottom);
            canvas.drawRect(bounds, borderPaint);
        }

        final int halfBorder = border / 2;
        final int borderTop = topBorder ? border : 0;
        // Vertical borders run from below any top border to the start of the bottom border.
        final int borderBottom = heightWithRowSpans - border;

        int allLayoutsHeight = 0;
        for (int i = 0; i < size; i++) {
            final Layout layout = layouts.get(i);
            saved = canvas.save();
            try {
                canvas.translate(x + i * widthPerLine, top);
                if (hasBorder) {
                    // The first column's left border lies inside the row, while inner separators
                    // straddle the column edge by half the thickness each side, e.g. thickness 3
                    // gives -1 to 1.
                    if (i == 0) {
                        bounds.set(0, borderTop, border, borderBottom);
                    } else {
                        bounds.set(-halfBorder, borderTop, halfBorder, borderBottom);
                    }
                    canvas.drawRect(bounds, borderPaint);
                    // The last column also gets a right border, moved left by the rounding surplus
                    // so it ends inside the row.
                    if (i == size - 1) {
                        bounds.set(widthPerLine - border - widthPerLineRest, borderTop, widthPerLine - widthPerLineRest, borderBottom);
                        canvas.drawRect(bounds, borderPaint);
                    }
                }
                // Cell text is inset by padding on both axes, plus the vertical offset worked out
                // above.
                canvas.translate(padding, padding + rawOffset);
                layout.draw(canvas);

                final int height = layout.getHeight();
                if (height > allLayoutsHeight) {
                    allLayoutsHeight = height;
                }
            } finally {
                canvas.restoreToCount(saved);
            }
        }

        // the row height changed: re-post the invalidation so the text gets measured again
        if (cachedHeight != allLayoutsHeight) {
            final ScheduledTextHolder holder = scheduler;
            if (holder != null) {
                final View view = (TextView) holder.textView;
                final DeferredTask task = (DeferredTask) holder.invalidateTask;
                // Removing the task before posting keeps at most one pending invalidate, however
                // many draws happen.
                view.removeCallbacks(task);
                view.post(task);
            }
        }
    }

    /**
     * Builds cell i's StaticLayout at the given width and inserts it at index i, so cells must be
     * built in order after layouts is cleared. Any earlier LayoutSpan on the cell text is replaced
     * by one holding the new layout, and drawables without a callback get one that reaches this
     * span through CellLayoutCallback.
     */
    public void buildLayout(int i, int widthPerLine, TableCell line) {

        CellLayoutCallback lazyMeasureCallback = new CellLayoutCallback(this, i, widthPerLine, line);

        final Layout layout = new StaticLayout(
                line.text,
                textPaint,
                widthPerLine,
                alignToAlignment(line.alignment),
                1.F, 0.F,
                false
        );

        final SpannableText text = line.text;

        final LayoutSpan[] spans = text.getSpans(0, text.length(), LayoutSpan.class);

        if (spans != null && spans.length > 0) {
            for (LayoutSpan span: spans) {
                text.removeSpan(span);
            }
        }

        text.setSpan(new LayoutSpan(layout), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        final DrawableSpan[] drawableSpans = text.getSpans(0, text.length(), DrawableSpan.class);

        if (drawableSpans != null && drawableSpans.length > 0) {
            for (DrawableSpan drawableSpan : drawableSpans) {
                final SpanDrawable drawable = drawableSpan.drawable;
                if (drawable.getCallback() == null) {
                    drawable.setDrawableCallback(new CellDrawableCallback(lazyMeasureCallback));
                }
            }
        }

        this.layouts.add(i, layout);
    }

    /**
     * Maps cell alignment codes: 1 is centered, 2 is the opposite side, and any other value is
     * normal.
     */
    private static Layout.Alignment alignToAlignment(int align) {
        switch (align) {
            case 1:
                return Layout.Alignment.ALIGN_CENTER;
            case 2:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
