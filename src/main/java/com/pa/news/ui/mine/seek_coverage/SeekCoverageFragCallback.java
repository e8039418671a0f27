/*
 * Lets SeekCoverageFrag methods be used as one-argument Kotlin functions: the status bar setup,
 * the submit-result handler and eight text-change handlers. The type index fixed at construction
 * picks the method, and its result is returned to the caller.
 */
package com.pa.news.ui.mine.seek_coverage;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class SeekCoverageFragCallback implements Function1 {
    public final int type;
    public final SeekCoverageFrag fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        SeekCoverageFrag seekCoverageFrag = this.fragment;
        // Cases 1 to 4 and 6 to 9 cast the argument to String, case 0 to ImmersionBar and case 5
        // to Boolean. A mismatched index therefore fails with ClassCastException.
        switch (i) {
            case 0:
                return SeekCoverageFrag.setupImmersionBar(seekCoverageFrag, (ImmersionBar) obj);
            case 1:
                return SeekCoverageFrag.onTitleChanged(seekCoverageFrag, (String) obj);
            case 2:
                return SeekCoverageFrag.onContentChanged(seekCoverageFrag, (String) obj);
            case 3:
                return SeekCoverageFrag.onNameChanged(seekCoverageFrag, (String) obj);
            case 4:
                return SeekCoverageFrag.onPhoneChanged(seekCoverageFrag, (String) obj);
            case 5:
                return SeekCoverageFrag.onSubmitResult(seekCoverageFrag, (Boolean) obj);
            case 6:
                return SeekCoverageFrag.onAddressChanged(seekCoverageFrag, (String) obj);
            case 7:
                return SeekCoverageFrag.onRegionChanged(seekCoverageFrag, (String) obj);
            case 8:
                return SeekCoverageFrag.onTimeChanged(seekCoverageFrag, (String) obj);
            // Index 9 and any value outside 0 to 8 update the remark, so a wrong index silently
            // writes into that field.
            default:
                return SeekCoverageFrag.onRemarkChanged(seekCoverageFrag, (String) obj);
        }
    }

    public SeekCoverageFragCallback(SeekCoverageFrag seekCoverageFrag, int i) {
        this.type = i;
        this.fragment = seekCoverageFrag;
    }
}
