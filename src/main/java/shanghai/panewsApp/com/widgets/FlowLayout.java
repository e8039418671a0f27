/*
 * Arranges children left to right and wraps to a new row when the next child, with its side
 * margins, would not fit in the width inside the padding. onMeasure measures each child and adds
 * up row heights to size the view; lineCounts can cap that height, and singleLine keeps only one
 * row's height. onLayout repeats the wrapping with the final width, rebuilds lines and
 * lineHeights, and then places the children row by row. Both passes cast child params to
 * MarginLayoutParams, which generateLayoutParams supplies for children inflated from XML.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * onLayout rebuilds lines and lineHeights on every pass and keeps them index-aligned. Entry i
     * of lineHeights is the tallest margin-inclusive child height in row i. getHeightList returns
     * this same list object.
     */
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    /**
     * Zero means no cap. Otherwise onMeasure limits the height of the rows before the last one to
     * lineHeight * (lineCounts - 1), using the height of the row just closed. For example, rows of
     * 40 with lineCounts 2 stay capped at 40, and adding the last row gives 80.
     */
    public int lineCounts;
    /**
     * When true, a wrap adds no height, so the measured height is just the last row's height.
     * onLayout still wraps children onto further rows.
     */
    public boolean singleLine = false;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public List<Integer> getHeightList() {
        return lineHeights;
    }

    public int getLineCounts() {
        return lineCounts;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Without clearing first, rows from earlier layout passes would pile up in both lists.
        lines.clear();
        lineHeights.clear();
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // If the very first child is wider than the room, this branch runs while lineWidth is
            // 0, so an empty row of height 0 is recorded before that child.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;

                lineViews = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }

        // The last row never reaches the wrap branch, so it is added here. With no children, this
        // adds one empty row of height 0.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        // Each child goes at left + leftMargin and top + topMargin, so children sit top-aligned in
        // their row. left returns to the left padding for each row, and top moves down by that
        // row's recorded height.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // super.onMeasure sets a provisional size, and setMeasuredDimension below replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;
        int lineHeight = 0;
        int lineWidth = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            // measureChild takes this view's padding into account but not the child's margins, so
            // the margins are added back below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example with 300 px of room: children 120, 120 and 100 wide (margins included).
            // 0+120 fits and 120+120=240 fits, but 240+100=340 wraps, so width becomes 240 and the
            // new row starts at 100.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;

                if (!singleLine) {
                    height += lineHeight;
                    if (lineCounts != 0 && height >= lineHeight * (lineCounts - 1)) {
                        height = lineHeight * (lineCounts - 1);
                    }
                }

                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last child closes the final row. With no children the loop never runs, so width
            // and height stay 0 before padding is added.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // In AT_MOST and UNSPECIFIED modes the size is the content plus padding, and it is not
        // clamped to sizeWidth or sizeHeight.
        if (modeWidth != MeasureSpec.EXACTLY) {
            width += getPaddingLeft() + getPaddingRight();
        } else {
            width = sizeWidth;
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            height += getPaddingTop() + getPaddingBottom();
        } else {
            height = sizeHeight;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Only stores the value, which applies at the next measure. Unlike setSingleLine, it does not
     * request a new layout.
     */
    public void setLineCounts(int lines) {
        this.lineCounts = lines;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
        invalidate();
    }
}
