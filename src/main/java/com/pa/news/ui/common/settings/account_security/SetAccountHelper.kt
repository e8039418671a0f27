/*
 * Runs the account-security flows as chains of full-screen dialogs. showPage wraps each page
 * fragment in a FullScreenDialog and hands the page a close function. Each flow closes its current
 * page before opening the next, so only one page is up at a time. Identity checks start from the
 * bound phone or e-mail, can switch between the two, and end on a code page whose success runs the
 * caller's continuation. Binding a new phone or e-mail ends on the same code page in scene
 * "binding". The third-party dialog keeps its switches in step with the server's bound accounts
 * and reaches AccountVm through the top activity.
 */
package com.pa.news.ui.common.settings.account_security

import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.bean.Account
import com.pa.news.databinding.DialogSetAccountHelpBinding
import com.pa.news.databinding.DialogSetAccountSuccessBinding
import com.pa.news.databinding.FragBindThirdBinding
import com.pa.news.ui.common.settings.account_security.bind.BindEmailFrag
import com.pa.news.ui.common.settings.account_security.bind.BindPhoneFrag
import com.pa.news.ui.common.settings.account_security.verify.CheckCodeFrag
import com.pa.news.ui.common.settings.account_security.verify.SafetyEmailSendCodeFrag
import com.pa.news.ui.common.settings.account_security.verify.SafetyPhoneSendCodeFrag
import com.pa.news.ui.dialog_common.showCommitHint
import com.pa.news.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zalrabex.base_lib.base.ServiceProvider
import com.zalrabex.base_lib.utils.myToast
import kotlin.jvm.internal.Ref

/** Shows the page that [create] makes, full screen; the close it hands the page dismisses it, and the page goes with it. */
private fun showPage(create: (close: () -> Unit) -> Fragment) {
    // Declared before the page exists because the close lambda has to capture it. close only reads
    // it when called, and by then show() has assigned it. If close ran while create was still
    // running, dialog would be null and the safe call would do nothing.
    var dialog: FullScreenDialog? = null
    val page = create { dialog?.dismiss() }
    // The page fragment is the dialog's content, so onBind has nothing left to set up.
    dialog = FullScreenDialog.build(object : OnBindView<FullScreenDialog>(page) {
        override fun onBind(dialog: FullScreenDialog, v: View) {}
    }).setDialogLifecycleCallback(object : DialogLifecycleCallback<FullScreenDialog>() {
        override fun onDismiss(dialog: FullScreenDialog) {
            // Removing the fragment on dismiss keeps a closed page from staying in its
            // FragmentManager. commitAllowingStateLoss lets the removal go through even after the
            // activity's state is saved. The isAdded check skips a page that was never attached or
            // is already gone.
            if (page.isAdded) page.parentFragmentManager.beginTransaction().remove(page).commitAllowingStateLoss()
        }
    }).show()
}

/**
 * Checks that the user is who they are, by a code sent to [target] (the phone or e-mail bound to
 * the account), then runs [onVerified]; the check's token waits in CaptchaPage.cachedString. With
 * nothing bound to send a code to, [onVerified] runs at once.
 */
fun showSafetySendCodeDialog(target: String?, onVerified: () -> Unit) {
    when {
        // A null or empty target means there is nothing to send a code to, so the check is
        // skipped. Any text containing '@' opens the e-mail page, and anything else is treated as
        // a phone number.
        target.isNullOrEmpty() -> onVerified()
        '@' in target -> showSafetyEmail(target, onVerified)
        else -> showSafetyPhone(target, onVerified)
    }
}

/**
 * The e-mail page gets two continuations. The first takes where the code went and swaps to the
 * code page in scene "security". The second swaps to the phone page, so the user can go back and
 * forth without pages stacking up. onVerified is carried through every swap.
 */
private fun showSafetyEmail(email: String?, onVerified: () -> Unit): Unit = showPage { close ->
    SafetyEmailSendCodeFrag.newInstance(email, close,
        { sentTo -> close(); showCheckCode("security", sentTo, onVerified) },
        { phone -> close(); showSafetyPhone(phone, onVerified) })
}

/**
 * Mirrors showSafetyEmail with the roles swapped; here the alternate continuation leads back to
 * the e-mail page.
 */
private fun showSafetyPhone(phone: String?, onVerified: () -> Unit): Unit = showPage { close ->
    SafetyPhoneSendCodeFrag.newInstance(phone, close,
        { sentTo -> close(); showCheckCode("security", sentTo, onVerified) },
        { email -> close(); showSafetyEmail(email, onVerified) })
}

/**
 * The last page of every flow. The scene ("security" or "binding" here) and the target the code
 * went to are handed to CheckCodeFrag. On success this page is closed before onVerified runs, so
 * the continuation starts with no page left open.
 */
private fun showCheckCode(scene: String, target: String, onVerified: () -> Unit): Unit = showPage { close ->
    CheckCodeFrag.newInstance(scene, target, close) { close(); onVerified() }
}

/** Binds a new phone, the user's being [phone] until then: its number, then the code sent to it; then [onDone]. */
fun bindPhone(phone: String?, onDone: () -> Unit): Unit = showPage { close ->
    BindPhoneFrag.newInstance(phone, close) { newPhone -> close(); showCheckCode("binding", newPhone, onDone) }
}

/** Binds a new e-mail address, the user's being [email] until then; then [onDone]. */
fun bindEmail(email: String?, onDone: () -> Unit): Unit = showPage { close ->
    BindEmailFrag.newInstance(email, close) { newEmail -> close(); showCheckCode("binding", newEmail, onDone) }
}

/** Who to ask when no code arrives. */
fun showManualAppealDialog() {
    FullScreenDialog.show(`SetAccountHelperKt$showManualAppealDialog$1`())
}

class `SetAccountHelperKt$showManualAppealDialog$1` : OnBindView<FullScreenDialog>(R.layout.dialog_set_account_help) {
    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogSetAccountHelpBinding.bind(v)
        // The contact is passed as a format argument, so it only shows where manual_appeal_content
        // has a placeholder for it.
        binding.tvContent.text = v.context.getString(R.string.manual_appeal_content, "support@example.com")
        // Back and OK get the same listener, built with the same dialog and code, so both buttons
        // behave alike.
        binding.ivBack.setOnClickListener(FullScreenDialogClickListener(dialog, 1))
        binding.tvOk.setOnClickListener(FullScreenDialogClickListener(dialog, 1))
    }

    companion object {
        /** Close. */
        @JvmStatic
        fun onManualAppealCloseClick(dialog: FullScreenDialog, view: View) = dialog.dismiss()
    }
}

/** Tells that [content] was set. */
fun showSetOkDialog(content: String) {
    FullScreenDialog.show(`SetAccountHelperKt$showSetOkDialog$1`(content))
}

/**
 * content is kept so that binding the layout can place it in tvContent.
 */
class `SetAccountHelperKt$showSetOkDialog$1`(private val content: String) :
    OnBindView<FullScreenDialog>(R.layout.dialog_set_account_success) {
    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogSetAccountSuccessBinding.bind(v)
        binding.tvContent.text = content
        // As in the help dialog, back and OK share one listener, here built with code 2.
        binding.ivBack.setOnClickListener(FullScreenDialogClickListener(dialog, 2))
        binding.tvOk.setOnClickListener(FullScreenDialogClickListener(dialog, 2))
    }

    companion object {
        /** Close. */
        @JvmStatic
        fun onSetOkCloseClick(dialog: FullScreenDialog, view: View) = dialog.dismiss()
    }
}

/**
 * The WeChat and Google accounts bound to the user, a switch each: turning one on asks that
 * service's SDK for the account, turning it off unbinds it. [onDone] runs when it closes.
 */
fun showBindThird(onDone: () -> Unit) {
    // The top activity is captured now, before the dialog shows, and held in a ref shared with the
    // dialog; the dialog's dismiss clears it through bindAccount. The as? cast leaves it null when
    // the top activity is not an AppCompatActivity.
    val activityRef = Ref.ObjectRef<AppCompatActivity?>()
    activityRef.element = BaseDialog.getTopActivity() as? AppCompatActivity
    FullScreenDialog.show(`SetAccountHelperKt$showBindThird$1`(onDone, activityRef))
}

/** The bind dialog has closed: the activity it was shown over is let go, and [onDone] runs. */
fun bindAccount(onDone: () -> Unit, activityRef: Ref.ObjectRef<AppCompatActivity?>): Any {
    // The ref is cleared before onDone runs, dropping the dialog's hold on the activity. Unit is
    // returned as Any so this can stand where a value-returning function is expected.
    activityRef.element = null
    onDone()
    return Unit
}

/** The view model of the activity the dialogs show over. */
private fun accountVm() = ViewModelProvider(BaseDialog.getTopActivity() as AppCompatActivity)[AccountVm::class.java]

/**
 * Binds the third-party account dialog. The Apple switch is always disabled. The WeChat and Google
 * switches act only through their touch handlers. Every answer that changes a binding ends in
 * refresh, which reloads the switches from the server.
 */
class `SetAccountHelperKt$showBindThird$1`(
    private val onDone: () -> Unit,
    private val activityRef: Ref.ObjectRef<AppCompatActivity?>
) :
    OnBindView<FullScreenDialog>(R.layout.frag_bind_third) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = FragBindThirdBinding.bind(v)
        // refresh goes to every touch listener and bind callback, so each bind or unbind ends by
        // reading the bound accounts again.
        val refresh: () -> Unit = { load(binding) }
        binding.tvTitle.setText(R.string.bind_third)
        binding.ivBack.setOnClickListener(FullScreenDialogClickListener(dialog, 0))
        binding.switchApple.isEnabled = false
        binding.switchWeChat.setOnTouchListener(BindThirdTouchListener(binding, ServiceProvider(11).invoke(), refresh, 0))
        binding.switchGoogle.setOnTouchListener(BindThirdTouchListener(binding, v, refresh, 1))
        // WeChat's answer to a binding comes back through WXEntryActivity while this is shown.
        val weChatAnswer = Observer<String> { code -> accountVm().bindWeChat(code, BindThirdAccountCallback(binding, refresh, 0)::invoke) }
        // observeForever is not tied to a lifecycle, so the observer stays active until onDismiss
        // removes it. Every code WXEntryActivity posts while the dialog is up goes to bindWeChat.
        WXEntryActivity.authCode.observeForever(weChatAnswer)
        // onDismiss is the only place the WeChat observer is removed and bindAccount is reached.
        dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<FullScreenDialog>() {
            override fun onDismiss(dialog: FullScreenDialog) {
                WXEntryActivity.authCode.removeObserver(weChatAnswer)
                bindAccount(onDone, activityRef)
            }
        })
        // First fill of the switches; every later fill comes through refresh.
        load(binding)
    }

    /**
     * Asks the server for the bound accounts. For each switch it stores the first account with
     * that provider name in the switch's tag and turns the switch on. A provider with no account
     * leaves the tag null and the switch off. The touch handlers read that tag to choose between
     * binding and unbinding.
     */
    private fun load(binding: FragBindThirdBinding) {
        accountVm().getThirdAccounts { accounts ->
            for ((switch, provider) in listOf(binding.switchWeChat to "wechat", binding.switchGoogle to "google")) {
                val account = accounts.firstOrNull { it.provider == provider }
                switch.tag = account
                switch.isChecked = account != null
            }
        }
    }

    companion object {
        /** Close. */
        @JvmStatic
        fun onBindThirdBackClick(dialog: FullScreenDialog, view: View) = dialog.dismiss()

        /** A bind's answer: the switches show the server's accounts again. */
        @JvmStatic
        fun onAccountBound(binding: FragBindThirdBinding, action: () -> Unit, account: Account?): Any {
            // Only a non-null account gets the success toast; the reload runs either way.
            if (account != null) myToast(binding.root.context.getString(R.string.bind_success))
            action()
            return Unit
        }

        /** Google's SDK handed back the account chosen: it is bound by its ID token. */
        @JvmStatic
        fun onGoogleAccountSelected(binding: FragBindThirdBinding, action: () -> Unit, account: GoogleSignInAccount): Any {
            // A missing ID token is sent as an empty string rather than stopping the bind.
            accountVm().bindGoogle(account.idToken.orEmpty(), BindThirdAccountCallback(binding, action, 0)::invoke)
            return Unit
        }

        /** The WeChat switch: on asks the WeChat app for the account, off unbinds it. */
        @JvmStatic
        fun onWeChatSwitchTouch(binding: FragBindThirdBinding, api: IWXAPI, action: () -> Unit, view: View, event: MotionEvent): Boolean {
            // Returning true for every event, including ACTION_DOWN, consumes the touch, so the
            // switch never toggles by itself. Its checked state changes only when load() reads the
            // server's accounts. The handler acts once, on ACTION_UP.
            if (event.action != MotionEvent.ACTION_UP) return true
            val bound = binding.switchWeChat.tag as Account?
            when {
                // A stored account means the switch shows on, so a tap asks to unbind. Otherwise
                // WeChat must be installed before the auth request is sent. Its answer arrives
                // later through WXEntryActivity.authCode.
                bound != null -> confirmUnbind(bound, action)
                !api.isWXAppInstalled -> myToast(view.context.getString(R.string.wechat_not_installed))
                else -> api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
            }
            return true
        }

        /** The Google switch: on opens Google's account picker, off unbinds it. */
        @JvmStatic
        fun onGoogleSwitchTouch(binding: FragBindThirdBinding, target: View, action: () -> Unit, view: View, event: MotionEvent): Boolean {
            // As with WeChat, every event is consumed and only ACTION_UP acts.
            if (event.action != MotionEvent.ACTION_UP) return true
            val bound = binding.switchGoogle.tag as Account?
            if (bound != null) {
                confirmUnbind(bound, action)
                return true
            }
            // The account picker needs an activity to launch from; the cast throws if the top
            // activity is not an AppCompatActivity.
            val activity = BaseDialog.getTopActivity() as AppCompatActivity
            // requestIdToken makes the chosen account carry an ID token, built for the client ID
            // in google_client_id. That token is what the bind sends to the server.
            val client = GoogleSignIn.getClient(activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(target.context.getString(R.string.google_client_id)).build())
            // The picker's result comes back to this lambda. A success passes the signed-in
            // account on through BindThirdAccountCallback. A failure only shows a toast and leaves
            // the switches as they were.
            activity.activityResultRegistry.register("bind_google", ActivityResultContracts.StartActivityForResult()) {
                GoogleSignIn.getSignedInAccountFromIntent(it.data)
                    .addOnSuccessListener(BindThirdAccountCallback(binding, action, 1)::invoke)
                    .addOnFailureListener { myToast(target.context.getString(R.string.google_login_failed)) }
            }.launch(client.signInIntent)
            return true
        }

        private fun confirmUnbind(account: Account, action: () -> Unit) {
            // The unbind is handed to showCommitHint together with the unbind hint. Its completion
            // runs action, so the switches are reloaded afterwards.
            showCommitHint({ accountVm().unbind(account) { action() } },
                BaseDialog.getTopActivity().getString(R.string.unbind_hint))
        }
    }
}
