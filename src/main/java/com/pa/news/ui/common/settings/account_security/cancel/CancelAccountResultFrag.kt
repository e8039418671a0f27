/*
 * Shows the final cancellation step, whose buttons depend on the cancel_account_result argument.
 * With the flag true, the red button asks for confirmation and then sends the cancel request, and
 * the gray one goes back. With the flag false or absent, only a give-up button remains. A
 * successful reply clears the login and returns to nav_main.
 */
package com.pa.news.ui.common.settings.account_security.cancel

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import cancelaccount.CancelAccountResultAction
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragCancelAccountResultBinding
import com.pa.news.ui.common.settings.account_security.AccountVm
import com.pa.news.ui.dialog_common.showCommitHint
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone

class CancelAccountResultFrag :
    BaseFragment<AccountVm, FragCancelAccountResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(CancelAccountResultAction(this, 0)::invoke)
        mViewBind.titleTop.tvTitle.text = getString(R.string.cancel_account)
        // With no arguments neither branch runs, so the title and buttons keep their layout
        // defaults and get no click actions.
        arguments?.let {
            // 通过验证后进入时可提交注销，否则只能放弃
            if (it.getBoolean("cancel_account_result")) {
                mViewBind.tvWarningTitle.text =
                    getString(R.string.now_to_cancel_account)
                mViewBind.btnRed.clickNoRepeat(action = CancelAccountResultAction(this, 1)::invoke)
                mViewBind.btnGray.clickNoRepeat(action = CancelAccountResultAction(this, 2)::invoke)
            } else {
                mViewBind.tvWarningTitle.text =
                    getString(R.string.now_cant_to_cancel_account)
                mViewBind.btnRed.clickNoRepeat(action = CancelAccountResultAction(this, 3)::invoke)
                mViewBind.btnRed.text =
                    getString(R.string.cancel_account_action_give_up)
                // The gray button is removed from the layout, leaving the relabeled red button on
                // its own.
                mViewBind.btnGray.visibleOrGone(false)
            }
        }
        mViewBind.tvContact.text = getString(R.string.cancel_account_contact, "support@example.com")
    }

    private fun applyTitleBarMargin(immersionBar: ImmersionBar) {
        immersionBar.titleBarMarginTop(mViewBind.titleTop.root)
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Sends the cancel request; the reply, success flag and message go to onCancelAccountResult.
     */
    private fun cancelAccount3() {
        mViewModel.cancelAccount { success, msg ->
            onCancelAccountResult(success, msg)
        }
    }

    private fun onGiveUpClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onCommitClick(view: View) {
        // The request is sent only after the user confirms the hint dialog.
        showCommitHint({
            cancelAccount3()
        }, getString(R.string.cancel_account_continue_hint))
    }

    /**
     * Dismisses loading and toasts the message. On success it clears the login, toasts again and
     * pops back to nav_main, keeping nav_main on the stack. On failure the user stays here.
     */
    private fun onCancelAccountResult(success: Boolean, msg: String) {
        dismissLoading()
        myToast(msg)
        if (success) {
            CacheUtil.setIsLogin(false, null)
            myToast(getString(R.string.cancel_account_commit_success))
            findNavController().popBackStack(R.id.nav_main, false)
        }
    }

    /**
     * These static wrappers let code outside the class run the private handlers of a given
     * fragment; their Unit results are returned as Any.
     */
    companion object {
        @JvmStatic
        fun applyTitleBarMargin(frag: CancelAccountResultFrag, immersionBar: ImmersionBar): Any = frag.applyTitleBarMargin(immersionBar)

        @JvmStatic
        fun onCommitClick(frag: CancelAccountResultFrag, view: View): Any = frag.onCommitClick(view)

        @JvmStatic
        fun onBackClick(frag: CancelAccountResultFrag, view: View): Any = frag.onBackClick(view)

        @JvmStatic
        fun onGiveUpClick(frag: CancelAccountResultFrag, view: View): Any = frag.onGiveUpClick(view)
    }
}
