/*
 * Gives the back and close buttons of seven full-screen dialogs a shared click listener class. The
 * FullScreenDialog is captured when the listener is created and passed along with the clicked
 * view, so each static handler can act on the dialog that owns the button. The kind picks which
 * dialog's handler runs.
 */
package com.pa.news.ui.common.settings.account_security;

import android.view.View;

import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.pa.news.ui.dialog_common.AppDialogKt$showHaveEvent$2;
import com.pa.news.ui.dialog_common.AppDialogKt$showSystemMsg$2;
import com.pa.news.ui.dialog_common.AppDialogKt$showUpdateDialog$2;
import com.pa.news.ui.dialog_common.DialogHelperKt$showCountryCode$1;

/** Routes a click inside a full-screen dialog to the handler picked by {@code kind}. */
public final class FullScreenDialogClickListener implements View.OnClickListener {
    /**
     * The dialog this listener was created for; set once and never replaced.
     */
    public final FullScreenDialog dialog;
    public final int kind;

    public FullScreenDialogClickListener(FullScreenDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SetAccountHelperKt$showBindThird$1.onBindThirdBackClick(dialog, view);
                break;
            case 1:
                SetAccountHelperKt$showManualAppealDialog$1.onManualAppealCloseClick(dialog, view);
                break;
            case 2:
                SetAccountHelperKt$showSetOkDialog$1.onSetOkCloseClick(dialog, view);
                break;
            case 3:
                AppDialogKt$showHaveEvent$2.onHaveEventBackClick(dialog, view);
                break;
            case 4:
                AppDialogKt$showSystemMsg$2.onSystemMsgBackClick(dialog, view);
                break;
            case 5:
                AppDialogKt$showUpdateDialog$2.onUpdateCloseClick(dialog, view);
                break;
            // Kind 6 and every unlisted value reach the country-code dialog handler.
            default:
                DialogHelperKt$showCountryCode$1.onCountryCodeBackClick(dialog, view);
                break;
        }
    }
}
