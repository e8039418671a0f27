/*
 * setAdapter points the adapter's change callback at buildTags. buildTags recreates one child for
 * each data item, marks it from the adapter's selection set and sends its tap to toggle. toggle
 * edits that same set in place, re-marks every child by index and hands the listener a copy.
 */
package shanghai.panewsApp.com.widgets.tagView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import shanghai.panewsApp.com.widgets.FlowLayout;

/**
 * Tags in wrapping rows. A tap selects a tag or, when selected, clears it; with a maximum of one the
 * new tag replaces the old, otherwise taps past the maximum are ignored. The listener gets the selected
 * positions after each change.
 */
public class TagFlowLayout extends FlowLayout {
    public TagAdapter adapter;
    /**
     * Any negative value means no limit; 0 lets no tag be added.
     */
    public int maxSelectCount = -1;
    public OnSelectListener selectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Replaces any callback the adapter had, so only the latest layout given this adapter
        // rebuilds on notifyDataChanged.
        adapter.onDataChanged = this::buildTags;
        buildTags();
    }

    @SuppressWarnings("unchecked")
    public final void buildTags() {
        removeAllViews();
        for (int i = 0; i < adapter.data.size(); i++) {
            View tag = adapter.getView(this, i, adapter.data.get(i));
            tag.setSelected(adapter.selectedPositions.contains(i));
            final int position = i;
            tag.setOnClickListener(v -> toggle(position));
            addView(tag);
        }
    }

    public final void toggle(int position) {
        Set<Integer> selected = adapter.getSelectedPositions();
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        } else {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Child i was built for position i, so positions in the set map straight onto
            // children.
            getChildAt(i).setSelected(selected.contains(i));
        }
        if (selectListener != null) {
            // The listener gets a copy, so it cannot change the selection, and later taps don't
            // alter what it kept.
            selectListener.onSelected(new HashSet<>(selected));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
