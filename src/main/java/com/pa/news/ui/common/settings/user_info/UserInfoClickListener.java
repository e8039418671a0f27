/*
 * Maps clicks on the user-info screen to UserInfoFrag handlers for the avatar, back, nickname,
 * signature and gender rows, chosen by an index fixed at construction.
 */
package com.pa.news.ui.common.settings.user_info;

import android.view.View;

public final /* synthetic */ class UserInfoClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int which;
    public final /* synthetic */ UserInfoFrag frag;

    public /* synthetic */ UserInfoClickListener(UserInfoFrag userInfoFrag, int i) {
        this.which = i;
        this.frag = userInfoFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any index outside 0 to 3 reaches the gender handler, so a wrong index runs the gender
        // action instead of failing.
        switch (this.which) {
            case 0:
                UserInfoFrag.onAvatarClick(this.frag, view);
                return;
            case 1:
                UserInfoFrag.onBackClick(this.frag, view);
                return;
            case 2:
                UserInfoFrag.onNicknameClick(this.frag, view);
                return;
            case 3:
                UserInfoFrag.onSignatureClick(this.frag, view);
                return;
            default:
                UserInfoFrag.onGenderClick(this.frag, view);
                return;
        }
    }
}
