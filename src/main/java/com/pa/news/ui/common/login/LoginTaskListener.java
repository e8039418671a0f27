/*
 * Acts as both completion and failure listener for a Google Play services Task, passing each event
 * with the stored fragment to a static LoginFrag handler. Completion listeners also run when a
 * task fails, so if one instance is registered for both events, a failed task triggers both
 * handlers.
 */
package com.pa.news.ui.common.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class LoginTaskListener implements OnCompleteListener, OnFailureListener {
    public final LoginFrag fragment;

    public LoginTaskListener(LoginFrag loginFrag) {
        this.fragment = loginFrag;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        LoginFrag.onTaskFailure(this.fragment, e);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task it) {
        LoginFrag.onTaskComplete(this.fragment, it);
    }
}
