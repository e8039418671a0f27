/*
 * Stand-in for MagicIndicator's ViewPagerHelper (com.github.hackware1993:MagicIndicator, not served): tells the indicator
 * each page the pager selects.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    /**
     * Forwards only selections; the library also forwards scrolling and scroll-state.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
