/*
 * Stores the login through CacheUtil first, then calls loadWechat, then posts LoginEvent, so
 * subscribers act after the login is saved.
 */
package app.client.core.user

import android.app.Activity
import app.client.core.user.model.LoginResult
import com.pa.news.app.utils.CacheUtil
import common.app.core.user.events.LoginEvent
import m.a.a.q.c3.ArticleApi
import org.greenrobot.eventbus.EventBus

/** Keeps a login's session and user as the app's login, then its WeChat account, and tells the screens that the user logged in. */
object LoginResultStore {
    @JvmStatic
    fun save(activity: Activity, result: LoginResult) {
        // Marks the app as logged in with the response.
        CacheUtil.setIsLogin(true, result.response)
        ArticleApi.loadWechat()
        EventBus.getDefault().post(LoginEvent())
    }
}
