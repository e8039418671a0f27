/*
 * The first login screen: every way in waits behind the agreement tick. It routes to the e-mail,
 * phone or WeChat screens, or runs Google sign-in itself. setAgreed sets the agreed flag and the
 * checkbox's selected state together; checkAgreed reads the flag and toasts when it is off.
 * Google's account picker is launched through an activity-result launcher, whose result task
 * reaches the companion's task handlers; a successful ID token goes to LoginVm.googleLogin. Any
 * login success observed here pops all the login screens.
 */
package com.pa.news.ui.common.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.DialogLoginActionBarBinding
import com.pa.news.databinding.FragLoginBinding
import com.pa.news.databinding.ItemSwOtherLoginBinding
import com.pa.news.ui.dialog_common.showUserAgreementLegacy
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.startNewFragment

/**
 * The login screen: by e-mail, by phone or by Google, once the user agreement is ticked; the
 * other ways in (WeChat) are one tap further.
 */
class LoginFrag : BaseFragment<LoginVm, FragLoginBinding>() {
    /**
     * Starts false on each new instance, so the user ticks again.
     */
    private var agreed = false

    /** Google sign-in is Google's service: its SDK picks the account and hands back its ID token. */
    private val googleClient by lazy {
        // Built lazily because requireActivity only works once the fragment is attached.
        // requestIdToken is what makes the chosen account carry an ID token for the server.
        GoogleSignIn.getClient(
            requireActivity(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id)).requestEmail().build()
        )
    }
    /**
     * The Activity Result API requires registering before the fragment is started, so this is a
     * field initializer rather than part of a click handler.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled picker gives a failed task: onTaskComplete then does nothing and
        // onTaskFailure shows the toast.
        GoogleSignIn.getSignedInAccountFromIntent(it.data)
            .addOnCompleteListener(LoginTaskListener(this)::onComplete)
            .addOnFailureListener(LoginTaskListener(this)::onFailure)
    }

    override fun initView(savedInstanceState: Bundle?) {
        listOf(
            mViewBind.ivBack, mViewBind.btnEmail, mViewBind.btnPhone, mViewBind.btnGoogle,
            mViewBind.lltCheckBox, mViewBind.tvOtherLogin, mViewBind.lltAgree
        ).forEachIndexed { kind, view -> view.setOnClickListener(LoginClickListener(this, kind)) }
        // The value is not read: any emission closes login.
        mViewModel.loginSuccess.observe(viewLifecycleOwner) { closeLogin() }
    }

    /** Asks for the agreement first; true once it is ticked. */
    private fun checkAgreed(): Boolean {
        if (!agreed) myToast(getString(R.string.please_agree_first))
        return agreed
    }

    private fun setAgreed(agree: Boolean) {
        agreed = agree
        // Selection drives the checkbox's look, so it must change together with the flag.
        mViewBind.checkbox.isSelected = agree
    }

    /** The other ways in, under a title bar, in a sheet. */
    private fun showOtherLogin() {
        // The sheet is built in code. The bar and the WeChat row are inflated into it in that
        // order, so the bar sits on top.
        val sheet = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val bar = DialogLoginActionBarBinding.inflate(layoutInflater, sheet, true)
        val weChat = ItemSwOtherLoginBinding.inflate(layoutInflater, sheet, true)
        bar.tvTitle.setText(R.string.other_login)
        weChat.tvOtherLogin.setText(R.string.login_wechat)
        // The views are bound before show, so onBind has nothing to do.
        val dialog = BottomDialog.show(object : OnBindView<BottomDialog>(sheet) {
            override fun onBind(dialog: BottomDialog, v: View) {}
        })
        bar.btnClose.setOnClickListener { dialog.dismiss() }
        weChat.root.setOnClickListener {
            // Dismissed before navigating, so the sheet does not stay over the next screen.
            dialog.dismiss()
            startNewFragment(R.id.nav_login_other)
        }
    }

    companion object {
        /** Back. */
        @JvmStatic
        fun onViewClick(frag: LoginFrag, view: View) {
            frag.findNavController().navigateUp()
        }

        /** By e-mail. */
        @JvmStatic
        fun onButtonClick(frag: LoginFrag, view: View) {
            if (frag.checkAgreed()) frag.startNewFragment(R.id.nav_login_email)
        }

        /** By phone. */
        @JvmStatic
        fun onActionClick(frag: LoginFrag, view: View) {
            if (frag.checkAgreed()) frag.startNewFragment(R.id.nav_login_phone)
        }

        /** By Google: its SDK's account picker. */
        @JvmStatic
        fun onOptionClick(frag: LoginFrag, view: View) {
            if (frag.checkAgreed()) frag.googleSignIn.launch(frag.googleClient.signInIntent)
        }

        /** The agreement's tick. */
        @JvmStatic
        fun onLinkClick(frag: LoginFrag, view: View) {
            // Toggles, unlike onTextClick, which only ever ticks.
            frag.setAgreed(!frag.agreed)
        }

        /** The other ways in. */
        @JvmStatic
        fun onIconClick(frag: LoginFrag, view: View) {
            frag.showOtherLogin()
        }

        /** The agreement itself: agreeing to it ticks it. */
        @JvmStatic
        fun onTextClick(frag: LoginFrag, view: View) {
            showUserAgreementLegacy { frag.setAgreed(true) }
        }

        /** Google's SDK handed back the account chosen: its ID token goes to the server for a session. */
        @JvmStatic
        fun onTaskComplete(frag: LoginFrag, task: Task<*>) {
            // The check is needed because the complete listener also runs for failed tasks. A
            // missing ID token is sent as an empty string.
            if (task.isSuccessful) frag.mViewModel.googleLogin((task.result as GoogleSignInAccount).idToken.orEmpty())
        }

        @JvmStatic
        fun onTaskFailure(frag: LoginFrag, e: Exception) {
            myToast(frag.getString(R.string.google_login_failed))
        }
    }
}
