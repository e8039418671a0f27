/*
 * Serves both buttons of the new-version full-screen dialog with one class. Kind 0 routes the
 * click to the positive handler and any other value to the negative handler, and each receives the
 * same one-argument callback, the dialog and the clicked view.
 */
package com.pa.news.ui.dialog_common;

import android.view.View;

import com.kongzue.dialogx.dialogs.FullScreenDialog;

import kotlin.jvm.functions.Function1;

public final class FullScreenVersionClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int kind;
    /**
     * The same function can back both the positive and the negative listener, so either button
     * reports through it.
     */
    public final Function1 callback;
    public final FullScreenDialog dialog;

    public FullScreenVersionClickListener(Function1 function1, FullScreenDialog fullScreenDialog, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.dialog = fullScreenDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppDialogKt$showNewVersionInfo$1.onPositiveClick(this.callback, this.dialog, view);
                return;
            default:
                AppDialogKt$showNewVersionInfo$1.onNegativeClick(this.callback, this.dialog, view);
                return;
        }
    }
}
