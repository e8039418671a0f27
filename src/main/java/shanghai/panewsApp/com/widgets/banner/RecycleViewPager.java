/*
 * A plain ViewPager built from code; it adds nothing to ViewPager's own behaviour.
 */
package shanghai.panewsApp.com.widgets.banner;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a looping banner.
 */
public class RecycleViewPager extends ViewPager {

    public RecycleViewPager(Context context) {
        super(context);
    }
}
