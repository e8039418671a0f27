/*
 * Passes the launching intent to the IWXAPI from ServiceProvider, which reports back through onReq
 * and onResp, then finishes at once without setting any content view. Only a successful SendAuth
 * response writes its code to the shared authCode.
 */
package com.pa.news.wxapi

import android.app.Activity
import android.os.Bundle
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zalrabex.base_lib.base.ServiceProvider

/**
 * Where the WeChat app hands back its answer (the WeChat SDK starts this class, by this name in
 * this package): an agreed login's code goes to authCode, for the login or binding waiting on it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ServiceProvider(11).invoke() as IWXAPI).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Any other response type, and any errCode other than ERR_OK, is dropped, so code waiting
        // on authCode hears nothing on failure or cancel.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) authCode.value = resp.code
    }

    companion object {
        /**
         * Lives in the companion so it outlasts this activity, which finishes right away.
         */
        val authCode = UnPeekLiveData<String>()
    }
}
