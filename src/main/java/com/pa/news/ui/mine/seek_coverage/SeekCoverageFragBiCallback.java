/*
 * Lets three SeekCoverageFrag methods be used as two-argument Kotlin functions, chosen by the type
 * index fixed at construction. The chosen method's result is returned.
 */
package com.pa.news.ui.mine.seek_coverage;

import kotlin.jvm.functions.Function2;

public final class SeekCoverageFragBiCallback implements Function2 {
    public final int type;
    public final SeekCoverageFrag fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        SeekCoverageFrag seekCoverageFrag = this.fragment;
        // The argument order is not uniform: case 0 takes (Boolean, String), while cases 1 and 2
        // take (String, Integer). Unboxing a null Boolean or Integer throws NullPointerException.
        switch (i) {
            case 0:
                return SeekCoverageFrag.onSwitchChanged(seekCoverageFrag, ((Boolean) obj).booleanValue(), (String) obj2);
            case 1:
                return SeekCoverageFrag.onTypeSelected(seekCoverageFrag, (String) obj, ((Integer) obj2).intValue());
            default:
                return SeekCoverageFrag.onStageSelected(seekCoverageFrag, (String) obj, ((Integer) obj2).intValue());
        }
    }

    public SeekCoverageFragBiCallback(SeekCoverageFrag seekCoverageFrag, int i) {
        this.type = i;
        this.fragment = seekCoverageFrag;
    }
}
