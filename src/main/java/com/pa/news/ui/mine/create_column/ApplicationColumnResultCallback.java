/*
 * Receives ActivityResult values for ApplicationColumnFrag and hands each one, with the stored
 * fragment, to a static handler. Index 0 expects a picked image Uri, index 1 a Boolean picture
 * result, and other values a Map of permission results.
 */
package com.pa.news.ui.mine.create_column;

import androidx.activity.result.ActivityResultCallback;

/**
 * 按 index 分派 ApplicationColumnFrag 的 ActivityResult 回调。
 */
public final class ApplicationColumnResultCallback implements ActivityResultCallback {

    public final int index;
    public final ApplicationColumnFrag frag;


    public ApplicationColumnResultCallback(ApplicationColumnFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final void onActivityResult(Object arg) {
        switch (index) {
            case 0:  ApplicationColumnFrag.onImagePicked(frag, (android.net.Uri)arg); break;
            case 1:  ApplicationColumnFrag.onPictureTaken(frag, (java.lang.Boolean)arg); break;
            // The raw Map cast does not check key or value types.
            default: ApplicationColumnFrag.onPermissionsResult(frag, (java.util.Map)arg); break;
        }
    }
}
