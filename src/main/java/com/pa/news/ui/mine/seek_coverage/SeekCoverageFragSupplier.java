/*
 * Lets SeekCoverageFrag factory and launch methods be used as zero-argument Kotlin functions. The
 * type index fixed at construction picks one of four builders or one of two launchers.
 */
package com.pa.news.ui.mine.seek_coverage;

import kotlin.jvm.functions.Function0;

public final class SeekCoverageFragSupplier implements Function0 {
    public final int type;
    public final SeekCoverageFrag fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        SeekCoverageFrag seekCoverageFrag = this.fragment;
        // Each invoke calls the chosen method again and caches nothing, so repeated calls build
        // fresh objects or launch again. Cases 4 and 5 use the SeekCoverageFrag$showPhotoDialog$1
        // launchers instead of the fragment's own methods.
        switch (i) {
            case 0:
                return SeekCoverageFrag.createStageAdapter(seekCoverageFrag);
            case 1:
                return SeekCoverageFrag.createPhotoAdapter(seekCoverageFrag);
            case 2:
                return SeekCoverageFrag.createTypeOptions(seekCoverageFrag);
            case 3:
                return SeekCoverageFrag.createStageOptions(seekCoverageFrag);
            case 4:
                return SeekCoverageFrag$showPhotoDialog$1.launchCamera(seekCoverageFrag);
            // Index 5 and any unlisted value launch the album.
            default:
                return SeekCoverageFrag$showPhotoDialog$1.launchAlbum(seekCoverageFrag);
        }
    }

    public SeekCoverageFragSupplier(SeekCoverageFrag seekCoverageFrag, int i) {
        this.type = i;
        this.fragment = seekCoverageFrag;
    }
}
