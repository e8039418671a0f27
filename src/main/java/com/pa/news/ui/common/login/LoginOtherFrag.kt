/*
 * Starts WeChat's login from a button and turns the code WeChat returns into a session. The button
 * sends an auth request to the WeChat app. The code arrives on WXEntryActivity.authCode, and
 * LoginVm.wxLogin trades it for a session while the button stays disabled. A successful login pops
 * every login screen. The cancel text also leaves them all, without logging in; back and the
 * other-ways text return to the previous screen.
 */
package com.pa.news.ui.common.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.FragLoginOtherBinding
import com.pa.news.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zalrabex.base_lib.base.ServiceProvider
import com.zalrabex.base_lib.utils.myToast

/**
 * Login by WeChat. WeChat's login is WeChat's service: its SDK hands the request to the WeChat
 * app, whose answer (a code) comes back through WXEntryActivity and goes to the server for a session.
 */
class LoginOtherFrag : BaseFragment<LoginVm, FragLoginOtherBinding>() {
    /**
     * Lazy, so the service is fetched only on first use; the cast assumes it is an IWXAPI.
     */
    private val wxApi by lazy { ServiceProvider(11).invoke() as IWXAPI }

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(LoginOtherCallback(this, 3)::invoke)
        listOf(mViewBind.ivBack, mViewBind.btnWxLogin, mViewBind.tvCancel, mViewBind.tvOtherLogin)
            .forEachIndexed { kind, view -> view.setOnClickListener(LoginOtherClickListener(this, kind)) }
        mViewModel.loginSuccess.observe(viewLifecycleOwner, LoginOtherCallback(this, 0)::invoke)
        // Tied to this view's lifecycle, so observation stops when the view is destroyed.
        WXEntryActivity.authCode.observe(viewLifecycleOwner, LoginOtherCallback(this, 1)::invoke)
        mViewModel.busy.observe(viewLifecycleOwner, LoginOtherCallback(this, 2)::invoke)
    }

    companion object {
        @JvmStatic
        fun onLoggedIn(frag: LoginOtherFrag, loggedIn: Boolean?): Any {
            if (loggedIn == true) frag.closeLogin()
            return Unit
        }

        /** WeChat's answer: its code logs in. */
        @JvmStatic
        fun onWeChatAnswered(frag: LoginOtherFrag, code: String?): Any {
            // An empty or null code is ignored rather than sent.
            if (!code.isNullOrEmpty()) frag.mViewModel.wxLogin(code)
            return Unit
        }

        /** While the login is asked for, the button takes no tap. */
        @JvmStatic
        fun onBusyChanged(frag: LoginOtherFrag, busy: Boolean?): Any {
            frag.mViewBind.btnWxLogin.isEnabled = busy != true
            return Unit
        }

        @JvmStatic
        fun initImmersionBar(frag: LoginOtherFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.ivBack)
            return Unit
        }

        /** Back. */
        @JvmStatic
        fun onViewClick(frag: LoginOtherFrag, view: View) {
            frag.findNavController().navigateUp()
        }

        /** Asks the WeChat app to log in. */
        @JvmStatic
        fun onButtonClick(frag: LoginOtherFrag, view: View) {
            // Checked first; without the app installed, the user gets a toast instead of a
            // request.
            if (!frag.wxApi.isWXAppInstalled) {
                myToast(frag.getString(R.string.wechat_not_installed))
                return
            }
            // The scope is the only field this request sets.
            frag.wxApi.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }

        /** Leaves login. */
        @JvmStatic
        fun onActionClick(frag: LoginOtherFrag, view: View) {
            // Leaves every login screen, not only this one.
            frag.closeLogin()
        }

        /** The other ways in. */
        @JvmStatic
        fun onOptionClick(frag: LoginOtherFrag, view: View) {
            frag.findNavController().navigateUp()
        }
    }
}
