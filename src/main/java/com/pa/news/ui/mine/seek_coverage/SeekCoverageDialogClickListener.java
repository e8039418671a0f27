/*
 * Click listener for the buttons of a BottomDialog raised by SeekCoverageFrag. It keeps both the
 * dialog and the fragment, because the handlers in SeekCoverageFrag$showPhotoDialog$1 take the
 * dialog first.
 */
package com.pa.news.ui.mine.seek_coverage;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

public final class SeekCoverageDialogClickListener implements View.OnClickListener {
    public final int type;
    public final BottomDialog dialog;
    public final SeekCoverageFrag fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BottomDialog bottomDialog = this.dialog;
        SeekCoverageFrag seekCoverageFrag = this.fragment;
        // Index 0 goes to onCameraClicked. Every other index goes to onAlbumClicked, and both
        // handlers receive the dialog, the fragment and the view.
        switch (i) {
            case 0:
                SeekCoverageFrag$showPhotoDialog$1.onCameraClicked(bottomDialog, seekCoverageFrag, view);
                return;
            default:
                SeekCoverageFrag$showPhotoDialog$1.onAlbumClicked(bottomDialog, seekCoverageFrag, view);
                return;
        }
    }

    public SeekCoverageDialogClickListener(BottomDialog bottomDialog, SeekCoverageFrag seekCoverageFrag, int i) {
        this.type = i;
        this.dialog = bottomDialog;
        this.fragment = seekCoverageFrag;
    }
}
