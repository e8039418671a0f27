/*
 * Forwards global layout events to the onLayoutChanged handler of one of three fragment types,
 * chosen by index. The fragment is held as a BaseFragment and cast only at call time, so the index
 * must match the fragment's actual class.
 */
package com.pa.news.ui.mine.create_column;

import android.view.ViewTreeObserver;

import com.pa.news.app.base.BaseFragment;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageFrag;
import com.pa.news.ui.search.hot.SearchFrag;

/**
 * 按 index 把全局布局变化转发给对应的 Fragment。
 */
public final class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int index;
    /**
     * Must be an ApplicationColumnFrag for index 0, a SeekCoverageFrag for index 1 and a
     * SearchFrag otherwise. A mismatch throws ClassCastException whenever the layout callback
     * fires.
     */
    public final BaseFragment fragment;


    public FragmentLayoutListener(BaseFragment fragment,int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (index) {
            case 0:  ApplicationColumnFrag.onLayoutChanged((ApplicationColumnFrag) fragment); break;
            case 1:  SeekCoverageFrag.onLayoutChanged((SeekCoverageFrag) fragment); break;
            default: SearchFrag.onLayoutChanged((SearchFrag) fragment); break;
        }
    }
}
