/*
 * Exposes UserInfoFrag's gallery and camera actions from the photo dialog as no-argument Kotlin
 * functions bound to one fragment.
 */
package com.pa.news.ui.common.settings.user_info;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UserInfoSupplier implements Function0 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    public final /* synthetic */ UserInfoFrag frag;

    public /* synthetic */ UserInfoSupplier(UserInfoFrag userInfoFrag, int i) {
        this.which = i;
        this.frag = userInfoFrag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The order is the reverse of the photo-dialog click listener: here 0 is gallery and the
        // default is camera.
        switch (this.which) {
            case 0:
                return UserInfoFrag$showPhotoDialog$1.runGalleryAction(this.frag);
            default:
                return UserInfoFrag$showPhotoDialog$1.runCameraAction(this.frag);
        }
    }
}
