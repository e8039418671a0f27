/*
 * Binds a close click to a dialog. Kinds 0 and 1 pass the dialog and the clicked view to a named
 * close handler, while every other kind calls dismiss() directly, so for those kinds nothing else
 * runs.
 */
package com.pa.news.ui.dialog_common;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int kind;
    public final CustomDialog dialog;

    public DialogDismissClickListener(CustomDialog customDialog, int kind) {
        this.kind = kind;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppDialogKt$showCommitHint$1.onCloseClick(this.dialog, view);
                return;
            case 1:
                AppDialogKt$showPrivacyAgreement$1.onCloseClick(this.dialog, view);
                return;
            case 2:
                // Kinds 2, 3 and any higher value all dismiss the dialog directly, with no
                // extra handler.
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            // Negative kinds also land here and dismiss the dialog.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
