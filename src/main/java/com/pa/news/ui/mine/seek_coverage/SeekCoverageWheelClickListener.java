/*
 * Click listener whose three Object slots change meaning with the type index. For 0 they hold a
 * StageAdapter, its StageVH and the SeekCoverageFrag. For any other index they hold a
 * BottomDialog, a two-argument callback and a WheelView.
 */
package com.pa.news.ui.mine.seek_coverage;

import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.kongzue.dialogx.dialogs.BottomDialog;

import kotlin.jvm.functions.Function2;

public final class SeekCoverageWheelClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The slots are cast only here, so objects stored in the wrong order fail with
        // ClassCastException at click time rather than at construction.
        switch (i) {
            case 0:
                SeekCoverageFrag.StageAdapter.onItemClicked((SeekCoverageFrag.StageAdapter) first, (SeekCoverageFrag.StageAdapter.StageVH) second, (SeekCoverageFrag) third, view);
                return;
            default:
                SeekCoverageFrag$showWheelDialog$1.onConfirmClicked((BottomDialog) first, (Function2) second, (WheelView) third, view);
                return;
        }
    }

    /**
     * The type index is the second constructor argument, between first and second, unlike the
     * field order.
     */
    public SeekCoverageWheelClickListener(Object first, int i, Object second, Object third) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
