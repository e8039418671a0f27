/*
 * Shows the account's bound phone, e-mail and third-party accounts, lets the user change them, and
 * leads on to cancelling the account. refresh fetches the user and the third-party accounts in two
 * independent requests and fills each label when its answer comes. change first runs a
 * security-code check against the current contact, then the given bind step. It then fetches the
 * user again and compares the old and new values to decide whether to show success.
 */
package com.pa.news.ui.common.settings.account_security

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.UserLoginInfo
import com.pa.news.databinding.FragSetAccountSafetyBinding

/**
 * Account security (nav_account_security): the phone and e-mail bound, each changed after the
 * user is checked by a code; the WeChat and Google accounts bound; cancelling the account.
 */
class AccountSecurityFrag : BaseFragment<AccountVm, FragSetAccountSafetyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { setupImmersionBar(this@AccountSecurityFrag, this) }
        mViewBind.titleTop.tvTitle.setText(R.string.account_security)
        mViewBind.titleTop.ivBack.setOnClickListener { onBackClick(it) }
        mViewBind.itemPhone.setOnClickListener(AccountSecurityFragClickListener(this, 0))
        mViewBind.itemEmail.setOnClickListener(AccountSecurityFragClickListener(this, 1))
        mViewBind.itemThirdBind.setOnClickListener { showBindThird { refresh() } }
        mViewBind.itemCancel.setOnClickListener { onCancelAccountClick(it) }
        // The labels fill only when the server answers; refresh reads the cache that refreshUser
        // has just written.
        refresh()
    }

    /** The user and their third-party accounts as the server has them. */
    private fun refresh() {
        mViewModel.refreshUser {
            // The answer can come after the fragment has been detached, when getString and the
            // binding can no longer be used, so the update is dropped.
            if (!isAdded) return@refreshUser
            val user = CacheUtil.getUser()
            // An empty or missing phone shows no_bind; otherwise the number is shown with a
            // leading plus.
            mViewBind.tvBindPhone.text = user?.phone?.ifEmpty { null }?.let { "+$it" } ?: getString(R.string.no_bind)
            mViewBind.tvBindEmail.text = user?.email?.ifEmpty { null } ?: getString(R.string.no_bind)
        }
        mViewModel.getThirdAccounts { accounts ->
            if (!isAdded) return@getThirdAccounts
            // Providers are joined with commas; an empty list gives an empty string and therefore
            // no_bind.
            mViewBind.tvBindThird.text = accounts.joinToString { it.provider }.ifEmpty { getString(R.string.no_bind) }
        }
    }

    /** After the user is checked, [bind] binds the new value that [read] reads; a change is told. */
    private fun change(bind: (String?, () -> Unit) -> Unit, read: (UserLoginInfo?) -> String?) {
        val user = CacheUtil.getUser()
        // The code goes to the phone when one is bound and to the e-mail otherwise.
        showSafetySendCodeDialog(user?.phone?.ifEmpty { null } ?: user?.email) {
            bind(read(user)) {
                mViewModel.refreshUser {
                    if (!isAdded) return@refreshUser
                    // Example: if the value was A before and is B after the fresh fetch, the
                    // success dialog shows; if it is still A, only the labels refresh.
                    if (read(CacheUtil.getUser()) != read(user)) showSetOkDialog(getString(R.string.bind_success))
                    refresh()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: AccountSecurityFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        /** The phone. */
        @JvmStatic
        fun onPhoneClick(frag: AccountSecurityFrag, view: View) = frag.change(::bindPhone) { it?.phone }

        /** The e-mail. */
        @JvmStatic
        fun onEmailClick(frag: AccountSecurityFrag, view: View) = frag.change(::bindEmail) { it?.email }

        /** Cancelling the account. */
        @JvmStatic
        fun onCancelAccountClick(view: View) = view.findNavController().navigate(R.id.nav_cancel_account)

        /** Back. */
        @JvmStatic
        fun onBackClick(view: View) = view.findNavController().navigateUp()
    }
}
