/*
 * Receives activity results for SeekCoverageFrag and passes each one to a handler chosen by the
 * type index fixed at construction. The image Uri, the Boolean photo outcome and the Map of
 * permission results each go to their own method.
 */
package com.pa.news.ui.mine.seek_coverage;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class SeekCoverageResultCallback implements ActivityResultCallback {
    public final int type;
    public final SeekCoverageFrag fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.type;
        SeekCoverageFrag seekCoverageFrag = this.fragment;
        // A null result passes through the cast unchanged, so each handler must cope with null
        // itself. Index 2 and any other value are treated as permission results.
        switch (i) {
            case 0:
                SeekCoverageFrag.onImagePicked(seekCoverageFrag, (Uri) obj);
                return;
            case 1:
                SeekCoverageFrag.onPhotoTaken(seekCoverageFrag, (Boolean) obj);
                return;
            default:
                SeekCoverageFrag.onPermissionsResult(seekCoverageFrag, (Map) obj);
                return;
        }
    }

    public SeekCoverageResultCallback(SeekCoverageFrag seekCoverageFrag, int i) {
        this.type = i;
        this.fragment = seekCoverageFrag;
    }
}
