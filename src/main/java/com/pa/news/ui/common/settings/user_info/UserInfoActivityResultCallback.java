/*
 * Receives Activity Result API results for UserInfoFrag and forwards them by index: a Boolean from
 * taking a photo, a Uri from picking an image, or a map of permission results.
 */
package com.pa.news.ui.common.settings.user_info;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final /* synthetic */ class UserInfoActivityResultCallback implements ActivityResultCallback {
    // Selects which result handler runs
    public final /* synthetic */ int which;
    public final /* synthetic */ UserInfoFrag frag;

    public /* synthetic */ UserInfoActivityResultCallback(UserInfoFrag userInfoFrag, int i) {
        this.which = i;
        this.frag = userInfoFrag;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Each branch casts the result to its own type, so a launcher must be registered with the
        // index matching its contract; a null Boolean in case 0 throws on unboxing.
        switch (this.which) {
            case 0:
                UserInfoFrag.onTakePhotoResult(this.frag, ((Boolean) obj).booleanValue());
                return;
            case 1:
                UserInfoFrag.onPickImageResult(this.frag, (Uri) obj);
                return;
            default:
                UserInfoFrag.onPermissionsResult(this.frag, (Map) obj);
                return;
        }
    }
}
