/*
 * Routes clicks on the SeekCoverageFrag form to one of four handlers: back, add photo, select type
 * or submit. The handler is chosen by the type index fixed at construction, and the fragment and
 * view are passed through unchanged.
 */
package com.pa.news.ui.mine.seek_coverage;

import android.view.View;

public final class SeekCoverageClickListener implements View.OnClickListener {
    public final int type;
    public final SeekCoverageFrag fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        SeekCoverageFrag seekCoverageFrag = this.fragment;
        switch (i) {
            case 0:
                SeekCoverageFrag.onBackClicked(seekCoverageFrag, view);
                return;
            case 1:
                SeekCoverageFrag.onAddPhotoClicked(seekCoverageFrag, view);
                return;
            case 2:
                SeekCoverageFrag.onSelectTypeClicked(seekCoverageFrag, view);
                return;
            // Index 3 and any value outside 0 to 2 submit, so an index added by mistake would
            // trigger a submission.
            default:
                SeekCoverageFrag.onSubmitClicked(seekCoverageFrag, view);
                return;
        }
    }

    public SeekCoverageClickListener(SeekCoverageFrag seekCoverageFrag, int i) {
        this.type = i;
        this.fragment = seekCoverageFrag;
    }
}
