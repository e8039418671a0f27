/*
 * Shows the account-cancellation warning screen and leads the user toward cancelling. initView
 * fills the styled warning texts, starts an approved-column check and wires its buttons through
 * action objects built from this fragment and an index. The companion exposes each private handler
 * as a static function taking the fragment, so those objects can reach it. The blockCancel flag
 * stops onContinueClick; otherwise Continue opens a confirmation or a verification-code dialog,
 * and cancelAccount2 sends the request whose reply onCancelAccountResult handles.
 */
package com.pa.news.ui.common.settings.account_security.cancel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import cancelaccount.CancelAccountDialogAction
import cancelaccount.CancelAccountFragAction
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragCancelAccountBinding
import com.pa.news.ui.common.settings.account_security.AccountVm
import com.pa.news.ui.common.settings.account_security.showSafetySendCodeDialog
import com.pa.news.ui.dialog_common.showCommitHint
import com.zalrabex.base_lib.utils.SpanUtil
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.clickNoRepeat

class CancelAccountFrag :
    BaseFragment<AccountVm, FragCancelAccountBinding>() {
    /** 已开通专栏时禁止注销 */
    private var blockCancel = false

    /**
     * Lint's format check is turned off for the getString calls with format arguments below.
     */
    @SuppressLint("StringFormatInvalid")
    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(CancelAccountFragAction(this, 0)::invoke)
        mViewBind.titleTop.tvTitle.text = getString(R.string.cancel_account)
        // Each of the four blocks formats a resource string with a phrase resource inserted, then
        // applies style 1 to that same phrase before showing it in its TextView; both copies of
        // the phrase come from one resource id, so they match.
        SpanUtil.create().addSection(
            getString(
                R.string.cancel_account_description,
                getString(R.string.account_description)
            )
        ).setStyle(getString(R.string.account_description), 1)
            .showIn(mViewBind.tvWarningDesc)
        SpanUtil.create().addSection(
            getString(
                R.string.cancel_account_effect_account,
                getString(R.string.clear_account)
            )
        ).setStyle(getString(R.string.clear_account), 1)
            .showIn(mViewBind.tvEffectAccount)
        SpanUtil.create().addSection(
            getString(
                R.string.cancel_account_effect_data,
                getString(R.string.effect_data)
            )
        ).setStyle(getString(R.string.effect_data), 1)
            .showIn(mViewBind.tvEffectData)
        SpanUtil.create().addSection(
            getString(
                R.string.cancel_account_effect_service,
                getString(R.string.effect_service)
            )
        ).setStyle(getString(R.string.effect_service), 1)
            .showIn(mViewBind.tvEffectService)
        mViewBind.tvContact.text = getString(R.string.cancel_account_contact, "support@example.com")
        // Until this check answers, blockCancel stays false, so Continue works in the meantime.
        mViewModel.checkApprovedColumn(CancelAccountFragAction(this, 1)::invoke)
        mViewBind.btnGiveUp.clickNoRepeat(action = CancelAccountFragAction(this, 2)::invoke)
        mViewBind.btnContinue.clickNoRepeat(action = CancelAccountFragAction(this, 3)::invoke)
    }

    private fun applyTitleBarMargin(immersionBar: ImmersionBar) {
        immersionBar.titleBarMarginTop(mViewBind.titleTop.root)
    }

    /**
     * Only a true value changes anything: it sets blockCancel, disables Continue, dims it to half
     * opacity and toasts why; false keeps the earlier state, so a block is never lifted here.
     */
    private fun onCancelBlockChanged(isCanceling: Boolean) {
        if (isCanceling) {
            blockCancel = true
            mViewBind.btnContinue.isEnabled = false
            mViewBind.btnContinue.alpha = 0.5f
            myToast(getString(R.string.cancel_account_column_opened))
        }
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onContinueClick(view: View) {
        // This guard stops the flow even if a click arrives while blocked, and it repeats the same
        // toast.
        if (blockCancel) {
            myToast(getString(R.string.cancel_account_column_opened))
            return
        }

        /** 无手机号和邮箱时直接确认，否则验证邮箱or手机号 */
        if (CacheUtil.getUser()?.phone.isNullOrEmpty() && CacheUtil.getUser()?.email.isNullOrEmpty()) {
            // A null user counts as having neither a phone nor an email, so that case also lands
            // on this plain confirmation.
            showCommitHint(CancelAccountDialogAction(this, 0)::invoke, getString(R.string.cancel_account_continue_hint))
            return
        }
        // The phone wins when both exist; for example, an empty phone with a set email sends the
        // email to the dialog.
        val showPyone = if (CacheUtil.getUser()?.phone.isNullOrEmpty().not()) {
            CacheUtil.getUser()?.phone
        } else {
            CacheUtil.getUser()?.email
        }
        showSafetySendCodeDialog(showPyone, CancelAccountDialogAction(this, 1)::invoke)
    }

    private fun cancelAccount2() {
        // The loading shown here is dismissed in onCancelAccountResult for either outcome.
        showLoading("Cancelling...")
        // 发起申请，绑定状态提示吐司
        mViewModel.cancelAccount { success, msg ->
            onCancelAccountResult(success, msg)
        }
    }

    /**
     * Dismisses the loading shown in cancelAccount2. On success it clears the login and pops back to nav_main,
     * keeping that destination; on failure the user stays here after seeing the message.
     */
    private fun onCancelAccountResult(success: Boolean, msg: String) {
        dismissLoading()
        // The server message is toasted whatever the outcome; on success a second toast follows.
        myToast(msg)
        if (success) {
            CacheUtil.setIsLogin(false, null)
            myToast(getString(R.string.cancel_account_commit_success))
            findNavController().popBackStack(R.id.nav_main, false)
        }
    }

    /**
     * Opens the result screen with cancel_account_result set to true, which makes it offer the
     * commit and give-up buttons instead of give-up only.
     */
    private fun openCancelResult() {
        startNewFragment(findNavController(), R.id.nav_cancel_account_result, Bundle().apply {
            putBoolean("cancel_account_result", true)
        })
    }

    /**
     * Each wrapper calls the private method on the given fragment and returns its Unit as Any.
     */
    companion object {
        @JvmStatic
        fun applyTitleBarMargin(frag: CancelAccountFrag, immersionBar: ImmersionBar): Any = frag.applyTitleBarMargin(immersionBar)

        @JvmStatic
        fun onCancelBlockChanged(frag: CancelAccountFrag, isCanceling: Boolean): Any = frag.onCancelBlockChanged(isCanceling)

        @JvmStatic
        fun onBackClick(frag: CancelAccountFrag, view: View): Any = frag.onBackClick(view)

        @JvmStatic
        fun onContinueClick(frag: CancelAccountFrag, view: View): Any = frag.onContinueClick(view)

        @JvmStatic
        fun cancelAccount2(frag: CancelAccountFrag): Any = frag.cancelAccount2()

        @JvmStatic
        fun openCancelResult(frag: CancelAccountFrag): Any = frag.openCancelResult()
    }
}
