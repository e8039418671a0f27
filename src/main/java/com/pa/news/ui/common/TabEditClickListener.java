/*
 * Click listener bound to one Tab and its TabEditFrag. Kind 0 sends clicks to onTabClick and every
 * other value to onOtherTabClick, passing the tab, the fragment and the clicked view.
 */
package com.pa.news.ui.common;

import android.view.View;

import com.pa.news.bean.Tab;

public final class TabEditClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    /**
     * Captured at construction, so each listener reports the tab it was created for.
     */
    public final Tab tab;
    public final TabEditFrag frag;

    public TabEditClickListener(Tab tab, TabEditFrag frag, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TabEditFrag.onTabClick(tab, frag, view);
                return;
            default:
                TabEditFrag.onOtherTabClick(tab, frag, view);
                return;
        }
    }
}
