/*
 * A FrameLayout that inflates search_rank_hot_tab_view into itself when created and adds no
 * behaviour. The two shorter constructors chain to the three-argument one, so creation from XML
 * and creation from code both inflate the same layout.
 */
package shanghai.panewsApp.com.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shanghai.panewsApp.com.R;

public class RankHotView extends FrameLayout {
    public RankHotView(@NonNull Context context) {
        this(context, null);
    }

    public RankHotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankHotView(@NonNull Context context,
                       @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.search_rank_hot_tab_view, this, true);


    }
}
