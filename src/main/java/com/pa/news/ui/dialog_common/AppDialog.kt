/*
 * Builds the app's shared dialogs on DialogX. Each show function passes a binder class to
 * CustomDialog or FullScreenDialog, and its onBind fills the texts and sets the buttons'
 * listeners. Those listeners are built from the binder's arguments and the dialog, and the
 * binder's companion statics hold the work the clicks do. Every confirming static dismisses the
 * dialog before running its callback. Only the legacy agreement keeps state between clicks: a
 * Ref.BooleanRef held by its decline listener.
 */
package com.pa.news.ui.dialog_common

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.share.ShareOptionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.databinding.DialogCommitHintBinding
import com.pa.news.databinding.DialogHaveEventBinding
import com.pa.news.databinding.DialogNewVersionBinding
import com.pa.news.databinding.DialogSystemMsgBinding
import com.pa.news.databinding.DialogUserAgreementBinding
import com.pa.news.databinding.DialogUserPrivacyServiceBinding
import com.pa.news.ui.common.settings.account_security.FullScreenDialogClickListener
import kotlin.jvm.internal.Ref

/**
 * The privacy agreement asked for on the first run: [onConfirm] runs once it is accepted; it
 * cannot be dismissed otherwise, and declining closes the screen it was shown over.
 */
fun showPrivacyAgreement(onConfirm: () -> Unit) {
    // setCancelable(false) means back and taps outside don't close it; only its two buttons do.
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
            // Dismisses first, then runs onConfirm.
            dialog.dismiss()
            onConfirm()
        }

        @JvmStatic
        fun onCloseClick(dialog: CustomDialog, view: View) {
            dialog.dismiss()
            // With no owning activity, only the dismissal happens.
            dialog.ownActivity?.finish()
        }
    }
}

/** Asks to confirm [content]: [onConfirm] runs on confirm; closing runs nothing. */
fun showCommitHint(onConfirm: () -> Any?, content: String) {
    CustomDialog.build(`AppDialogKt$showCommitHint$1`(onConfirm, content))
        .setMaskColor(Color.parseColor("#80000000"))
        .show()
}

/** Binds the confirm hint; its statics are what ui/dialog_common's listeners call. */
class `AppDialogKt$showCommitHint$1`(private val onConfirm: () -> Any?, private val content: String) :
    OnBindView<CustomDialog>(R.layout.dialog_commit_hint) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogCommitHintBinding.bind(v)
        binding.tvContent.text = content
        // The right button confirms and the left one closes; only the right runs onConfirm.
        binding.tvRight.setOnClickListener(AgreementClickListener(onConfirm, dialog, 0))
        binding.tvLeft.setOnClickListener(DialogDismissClickListener(dialog, 0))
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(onConfirm: () -> Any?, dialog: CustomDialog, view: View) {
            dialog.dismiss()
            onConfirm()
        }

        @JvmStatic
        fun onCloseClick(dialog: CustomDialog, view: View) {
            dialog.dismiss()
        }
    }
}

/**
 * The user agreement as a dialog: [onConfirm] runs once it is agreed to; declining once says what
 * it means and asks again, declining again closes it.
 */
fun showUserAgreementLegacy(onConfirm: () -> Unit) {
    // Not cancelable either, so agreeing or declining twice are the only ways out.
    CustomDialog.build(`AppDialogKt$showUserAgreementLegacy$1`(onConfirm))
        .setCancelable(false)
        .setMaskColor(Color.parseColor("#80000000"))
        .show()
}

/** Binds the legacy user agreement; its confirm static is what AgreementClickListener calls. */
class `AppDialogKt$showUserAgreementLegacy$1`(private val onConfirm: () -> Unit) :
    OnBindView<CustomDialog>(R.layout.dialog_user_agreement) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogUserAgreementBinding.bind(v)
        binding.userAgreementYes.setOnClickListener(AgreementClickListener(onConfirm, dialog, 2))
        // A fresh BooleanRef is made on each bind, starting false. The listener keeps it, so both
        // decline clicks share one flag.
        binding.userAgreementNo.setOnClickListener(
            ShareOptionClickListener(Ref.BooleanRef(), dialog, binding.titleTv, binding.userAgreementContent, binding.userAgreementNo, binding.userAgreementYes)
        )
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(onConfirm: () -> Unit, dialog: CustomDialog, view: View) {
            dialog.dismiss()
            onConfirm()
        }

        /** Decline: the first time ([declined] unset) the texts say what declining means; the second closes. */
        @JvmStatic
        fun onOptionClick(
            declined: Ref.BooleanRef, dialog: CustomDialog, title: TextView, content: TextView, no: TextView, yes: TextView, view: View
        ) {
            // A second decline closes without onConfirm. The agree button confirms after either
            // number of declines.
            if (declined.element) {
                dialog.dismiss()
                return
            }
            declined.element = true
            // All four texts are swapped, the buttons included, so the user faces a new choice
            // rather than the same one.
            title.setText(R.string.user_agreement_declined_title)
            content.setText(R.string.user_agreement_declined_content)
            no.setText(R.string.user_agreement_decline_again)
            yes.setText(R.string.user_agreement_agree_after_all)
        }
    }
}

/** An event, its [image] loading behind [content]: joining runs [onConfirm]. */
fun showHaveEvent(content: String, image: String, onConfirm: () -> Unit) {
    FullScreenDialog.build(`AppDialogKt$showHaveEvent$2`(content, image, onConfirm)).show()
}

/** Binds the event dialog; its statics are what the full-screen dialogs' listeners call. */
class `AppDialogKt$showHaveEvent$2`(
    private val content: String,
    private val image: String,
    private val onConfirm: () -> Unit
) : OnBindView<FullScreenDialog>(R.layout.dialog_have_event) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogHaveEventBinding.bind(v)
        binding.tvContent.text = content
        // Both outcomes end the wait: a failed load also hides the progress and shows the image
        // view.
        Glide.with(v).load(image).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                AppDialogLambda.update(binding.progressLoading, binding.ivBg)
                // Returning false leaves the target to Glide, which then shows any error drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                AppDialogLambda.update(binding.progressLoading, binding.ivBg)
                // Returning false lets Glide set the image into ivBg itself; the listener only
                // swaps visibility.
                return false
            }
        }).into(binding.ivBg)
        // Join runs onConfirm; back only closes.
        binding.btnJoin.setOnClickListener(FullScreenClickListener(onConfirm, dialog, 0))
        binding.btnBack.setOnClickListener(FullScreenDialogClickListener(dialog, 3))
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(onConfirm: () -> Unit, dialog: FullScreenDialog, view: View) {
            dialog.dismiss()
            onConfirm()
        }

        /** Close. */
        @JvmStatic
        fun onHaveEventBackClick(dialog: FullScreenDialog, view: View) = dialog.dismiss()
    }
}

/** The event image's load has ended: the progress gives way to the image. */
object AppDialogLambda {
    fun update(progress: ProgressBar, image: ImageView) {
        // Called from both Glide callbacks, so it runs at the end of each load whatever the
        // outcome.
        progress.visibility = View.GONE
        image.visibility = View.VISIBLE
    }
}

/** A system message, [content]: its button runs [onConfirm]. */
fun showSystemMsg(content: String, onConfirm: () -> Any?) {
    FullScreenDialog.build(`AppDialogKt$showSystemMsg$2`(content, onConfirm)).show()
}

/** Binds the system message; its statics are what the full-screen dialogs' listeners call. */
class `AppDialogKt$showSystemMsg$2`(private val content: String, private val onConfirm: () -> Any?) :
    OnBindView<FullScreenDialog>(R.layout.dialog_system_msg) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogSystemMsgBinding.bind(v)
        binding.tvContent.text = content
        // The button runs onConfirm; back closes without it.
        binding.btnInter.setOnClickListener(FullScreenClickListener(onConfirm, dialog, 1))
        binding.btnBack.setOnClickListener(FullScreenDialogClickListener(dialog, 4))
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(onConfirm: () -> Any?, dialog: FullScreenDialog, view: View) {
            dialog.dismiss()
            onConfirm()
        }

        /** Close. */
        @JvmStatic
        fun onSystemMsgBackClick(dialog: FullScreenDialog, view: View) = dialog.dismiss()
    }
}

/** A new version, described by [content]: [onResult] is told whether the user takes it. */
fun showNewVersionInfo(content: String, onResult: (Boolean) -> Unit) {
    FullScreenDialog.build(`AppDialogKt$showNewVersionInfo$1`(content, onResult)).show()
}

/** Binds the new-version dialog; its statics are what FullScreenVersionClickListener calls. */
class `AppDialogKt$showNewVersionInfo$1`(private val content: String, private val onResult: (Boolean) -> Unit) :
    OnBindView<FullScreenDialog>(R.layout.dialog_new_version) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogNewVersionBinding.bind(v)
        binding.tvContent.text = content
        // Both buttons report to onResult, true for the positive one and false for back, so every
        // choice reaches the caller.
        binding.btnInter.setOnClickListener(FullScreenVersionClickListener(onResult, dialog, 0))
        binding.btnBack.setOnClickListener(FullScreenVersionClickListener(onResult, dialog, 1))
    }

    companion object {
        @JvmStatic
        fun onPositiveClick(onResult: (Boolean) -> Unit, dialog: FullScreenDialog, view: View) {
            dialog.dismiss()
            onResult(true)
        }

        @JvmStatic
        fun onNegativeClick(onResult: (Boolean) -> Unit, dialog: FullScreenDialog, view: View) {
            // Dismisses before onResult(false), in the same order as the positive path.
            dialog.dismiss()
            onResult(false)
        }
    }
}

/** The update dialog: its close, which FullScreenDialogClickListener calls. */
object `AppDialogKt$showUpdateDialog$2` {
    /**
     * Only the close is held here.
     */
    @JvmStatic
    fun onUpdateCloseClick(dialog: FullScreenDialog, view: View) = dialog.dismiss()
}
