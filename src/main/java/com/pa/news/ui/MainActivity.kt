/*
 * Turns the JSON extras of a push notification into an action, both for the intent that starts the
 * activity and for any later one. A system message is fetched from the server's list of system
 * notifications, matched by id and shown with showSystemMsg. Any other notification becomes a path
 * opened through HtmlRenderUtil.handleContentLink.
 */
package com.pa.news.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.push.PushExtras
import app.push.UrlTarget
import cn.jpush.android.api.JPushInterface
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.HtmlRenderUtil
import com.pa.news.bean.NotificationRes
import com.pa.news.databinding.ActivityMainBinding
import com.pa.news.ui.dialog_common.showSystemMsg
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.msg.detail.MsgDetailFrag
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.base.activity.BaseVmActivity
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/**
 * The main screen: the host of the navigation graph, whose start is the tab screen (MainFrag); started from a
 * notification, it opens what the notification names.
 */
class MainActivity : BaseVmActivity<BaseViewModel, ActivityMainBinding>() {
    /**
     * A getter, so every use looks the fragment up again. A fragment of another type under
     * navHostFragment makes the cast throw.
     */
    private val navHost get() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation savedInstanceState is non-null, so the notification that started the
        // activity is not handled a second time.
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A notification's extras (the push service's JSON): a system message, by its id, shows in its dialog; else their
     * link, or their target's type and id, opens from whatever screen shows, once it is shown.
     */
    private fun handleIntent(intent: Intent?) {
        // A null intent, or one without these extras, does nothing.
        val json = intent?.getStringExtra(JPushInterface.EXTRA_EXTRA) ?: return
        val extras = CacheUtil.gson.fromJson(json, PushExtras::class.java)
        if (extras.type == "system") {
            // With no id the set is empty, so nothing matches and no dialog shows.
            val ids = setOfNotNull(extras.id)
            mViewModel.requestNoCheck({ ApiServiceProvider.getApiService().getNotifications(category = "system") }, { list ->
                list.firstOrNull { checkNotification(ids, it) }?.let { showSystemMsg(it.content, ActionDispatcher(0, it, this)) }
            })
            return
        }
        // targetUrl is used as given. Otherwise targetType and id must both be present: type t and
        // id 7 give "/t/7", and either one missing returns without opening anything.
        val url = extras.targetUrl ?: UrlTarget(extras.targetType ?: return, extras.id ?: return).let { "/${it.type}/${it.id}" }
        // The lookup is posted on the root view, so it runs later on the UI thread, after the
        // current setup has finished.
        mViewBind.root.post {
            // Without a MainFrag among the nav host's child fragments, the path opens from the
            // activity itself.
            navHost.childFragmentManager.fragments.filterIsInstance<MainFrag>().firstOrNull()?.let { forwardToMainFrag(it, url) }
                ?: HtmlRenderUtil.handleContentLink(this, url)
        }
    }

    companion object {
        /** The system message [res] opened from its dialog: its page. */
        @JvmStatic
        fun handleNotification(res: NotificationRes, activity: MainActivity): Any {
            // Navigates within the nav host to nav_msg_detail, with the arguments
            // MsgDetailFrag.args builds from res.
            activity.navHost.navController.navigate(R.id.nav_msg_detail, MsgDetailFrag.args(res))
            return Unit
        }

        /** Whether [res] is one of the notifications [ids] names. */
        @JvmStatic
        fun checkNotification(ids: Set<*>, res: NotificationRes): Boolean = res.id in ids

        /** Opens [url] from the main screen [frag]. */
        @JvmStatic
        fun forwardToMainFrag(frag: MainFrag, url: String) = HtmlRenderUtil.handleContentLink(frag.requireContext(), url)
    }
}
