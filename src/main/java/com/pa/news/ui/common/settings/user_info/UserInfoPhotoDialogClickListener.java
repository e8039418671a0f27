/*
 * Handles the two choice buttons of the user-info photo BottomDialog, passing both the dialog and
 * the owning UserInfoFrag so each handler can act on them.
 */
package com.pa.news.ui.common.settings.user_info;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

public final /* synthetic */ class UserInfoPhotoDialogClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int which;
    public final /* synthetic */ BottomDialog dialog;
    public final /* synthetic */ UserInfoFrag frag;

    public /* synthetic */ UserInfoPhotoDialogClickListener(BottomDialog bottomDialog, UserInfoFrag userInfoFrag, int i) {
        this.which = i;
        this.dialog = bottomDialog;
        this.frag = userInfoFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 runs the take-photo handler and any other index the gallery handler; both receive the
        // same dialog and fragment held by this listener.
        switch (this.which) {
            case 0:
                UserInfoFrag$showPhotoDialog$1.onTakePhotoClick(this.dialog, this.frag, view);
                return;
            default:
                UserInfoFrag$showPhotoDialog$1.onGalleryClick(this.dialog, this.frag, view);
                return;
        }
    }
}
