/*
 * Binds a confirm click in one of three dialogs to its static handler, passing the stored
 * callback, the dialog and the clicked view. Kinds 0 and 1 pick the first two handlers, and any
 * other value, negatives included, picks the third.
 */
package com.pa.news.ui.dialog_common;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

import kotlin.jvm.functions.Function0;

public final class AgreementClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int kind;
    /**
     * Only handed on to the chosen handler, so whether and when it runs depends on that handler.
     */
    public final Function0 callback;
    public final CustomDialog dialog;

    public AgreementClickListener(Function0 function0, CustomDialog customDialog, int kind) {
        this.kind = kind;
        this.callback = function0;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppDialogKt$showCommitHint$1.onConfirmClick(this.callback, this.dialog, view);
                return;
            case 1:
                AppDialogKt$showPrivacyAgreement$1.onConfirmClick(this.callback, this.dialog, view);
                return;
            default:
                AppDialogKt$showUserAgreementLegacy$1.onConfirmClick(this.callback, this.dialog, view);
                return;
        }
    }
}
