/*
 * Holds a mutable list of HelpBean rows and a LiveData used as a signal. Both start empty.
 */
package com.pa.news.ui.other.msg

import androidx.lifecycle.MutableLiveData
import com.pa.news.bean.HelpBean
import com.zalrabex.base_lib.base.BaseViewModel

/** The demo message list: its rows ([list]) and [dataConsume], which MsgCenterFrag2 observes. */
class MsgCenterVM2 : BaseViewModel() {
    /**
     * Typed Any, so observers react to each post and not to any value it carries.
     */
    val dataConsume = MutableLiveData<Any>()
    val list = ArrayList<HelpBean>()
}
