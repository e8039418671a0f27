/*
 * Routes clicks from views to one of eleven static MineFrag handlers, chosen by an index fixed at
 * construction. Each handler receives the owning fragment and the clicked view, so one listener
 * class can serve many different views.
 */
package com.pa.news.ui.mine;

import android.view.View;

/**
 * 按 index 分派到 MineFrag 对应的点击处理方法。
 */
public final class MineClickListener implements View.OnClickListener {

    /**
     * Fixed selector for the handler. Values 0 to 9 map one to one onto the first ten handlers.
     */
    public final int index;
    public final MineFrag frag;

    public MineClickListener(MineFrag frag, int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MineFrag.onFirstEntryClick(frag, view);
                return;
            case 1:
                MineFrag.onSecondEntryClick(frag, view);
                return;
            case 2:
                MineFrag.onThirdEntryClick(frag, view);
                return;
            case 3:
                MineFrag.onFourthEntryClick(frag, view);
                return;
            case 4:
                MineFrag.onFifthEntryClick(frag, view);
                return;
            case 5:
                MineFrag.onSixthEntryClick(frag, view);
                return;
            case 6:
                MineFrag.onSeventhEntryClick(frag, view);
                return;
            case 7:
                MineFrag.onEighthEntryClick(frag, view);
                return;
            case 8:
                MineFrag.onNinthEntryClick(frag, view);
                return;
            case 9:
                MineFrag.onTenthEntryClick(frag, view);
                return;
            // Any index outside 0 to 9, negative values included, falls through to the eleventh
            // handler, so an out-of-range index never throws here.
            default:
                MineFrag.onEleventhEntryClick(frag, view);
        }
    }
}
