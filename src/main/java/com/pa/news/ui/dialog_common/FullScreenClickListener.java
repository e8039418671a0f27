/*
 * Forwards a click in a full-screen dialog to one of two confirm handlers chosen by kind, giving
 * each the stored callback, the dialog and the clicked view. Kind 0 selects the first handler and
 * every other value selects the second.
 */
package com.pa.news.ui.dialog_common;

import android.view.View;

import com.kongzue.dialogx.dialogs.FullScreenDialog;

import kotlin.jvm.functions.Function0;

public final class FullScreenClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int kind;
    /**
     * Never called here, only passed on, so the selected handler decides whether and when it runs.
     */
    public final Function0 callback;
    public final FullScreenDialog dialog;

    public FullScreenClickListener(Function0 function0, FullScreenDialog fullScreenDialog, int kind) {
        this.kind = kind;
        this.callback = function0;
        this.dialog = fullScreenDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppDialogKt$showHaveEvent$2.onConfirmClick(this.callback, this.dialog, view);
                return;
            default:
                AppDialogKt$showSystemMsg$2.onConfirmClick(this.callback, this.dialog, view);
                return;
        }
    }
}
