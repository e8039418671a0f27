/*
 * Holds the tag data and a selection set that TagFlowLayout reads and changes in place.
 * notifyDataChanged runs the callback the layout installs, which rebuilds every tag.
 */
package shanghai.panewsApp.com.widgets.tagView;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shanghai.panewsApp.com.widgets.FlowLayout;

/**
 * The tags of a TagFlowLayout: one view a tag, and the positions of the selected ones.
 */
public abstract class TagAdapter<T> {
    public List<T> data;
    public Set<Integer> selectedPositions = new HashSet<>();
    public Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /** Builds the tags again, showing the selection as it now is. */
    public void notifyDataChanged() {
        // The callback is null until the adapter is given to a TagFlowLayout, so notifying earlier
        // does nothing.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
