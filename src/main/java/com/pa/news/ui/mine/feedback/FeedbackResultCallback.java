/*
 * Passes ActivityResult values, together with the stored fragment, to FeedbackFrag handlers. Index
 * 0 expects a picked image Uri and other indexes a Map of permission results.
 */
package com.pa.news.ui.mine.feedback;

import androidx.activity.result.ActivityResultCallback;

/**
 * 按 index 分派 FeedbackFrag 的 ActivityResult 回调。
 */
public final class FeedbackResultCallback implements ActivityResultCallback {

    public final int index;
    public final FeedbackFrag frag;


    public FeedbackResultCallback(FeedbackFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final void onActivityResult(Object arg) {
        switch (index) {
            case 0: FeedbackFrag.onImagePicked(frag, (android.net.Uri)arg); break;
            // Negative or large indexes also land here, so only index 0 reaches the image handler.
            default:  FeedbackFrag.onPermissionsResult(frag, (java.util.Map)arg); break;
        }
    }
}
