package com.pa.news.ui.dialog_common

import android.graphics.Color
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.databinding.DialogUserPrivacyServiceBinding

/**
 * The privacy agreement asked for on the first run: [onConfirm] runs once it is accepted; it
 * cannot be dismissed otherwise, and declining closes the screen it was shown over.
 */
fun showPrivacyAgreement(onConfirm: () -> Unit) {
    CustomDialog.build(`AppDialogKt$showPrivacyAgreement$1`(onConfirm))
        .setCancelable(false)
        .setMaskColor(Color.parseColor("#80000000"))
        .show()
}

/** Binds the privacy agreement's buttons; its statics are what ui/dialog_common's listeners call. */
class `AppDialogKt$showPrivacyAgreement$1`(private val onConfirm: () -> Unit) :
    OnBindView<CustomDialog>(R.layout.dialog_user_privacy_service) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogUserPrivacyServiceBinding.bind(v)
        binding.userAgreementYes.setOnClickListener(AgreementClickListener(onConfirm, dialog, 1))
        binding.userAgreementNo.setOnClickListener(DialogDismissClickListener(dialog, 1))
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(onConfirm: () -> Unit, dialog: CustomDialog, view: View) {
            dialog.dismiss()
            onConfirm()
        }

        @JvmStatic
        fun onCloseClick(dialog: CustomDialog, view: View) {
            dialog.dismiss()
            dialog.ownActivity?.finish()
        }
    }
}

/** The confirm hint's button handlers, as ui/dialog_common's listeners call them. */
object `AppDialogKt$showCommitHint$1` {
    @JvmStatic
    fun onConfirmClick(onConfirm: () -> Unit, dialog: CustomDialog, view: View) {
        dialog.dismiss()
        onConfirm()
    }

    @JvmStatic
    fun onCloseClick(dialog: CustomDialog, view: View) {
        dialog.dismiss()
    }
}

/** The legacy user agreement's confirm handler, as AgreementClickListener calls it. */
object `AppDialogKt$showUserAgreementLegacy$1` {
    @JvmStatic
    fun onConfirmClick(onConfirm: () -> Unit, dialog: CustomDialog, view: View) {
        dialog.dismiss()
        onConfirm()
    }
}
