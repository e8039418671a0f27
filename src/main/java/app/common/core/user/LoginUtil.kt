/*
 * A null info skips storing the session but still loads WeChat and posts LoginEvent, in the same
 * order as LoginResultStore.save.
 */
package app.common.core.user

import android.app.Activity
import com.pa.news.app.utils.CacheUtil
import common.app.core.user.events.LoginEvent
import app.common.core.user.model.ThirdLoginInfo
import m.a.a.q.c3.ArticleApi
import org.greenrobot.eventbus.EventBus

/** Finishes a third-party login: keeps its session and user, when given, then the WeChat account, and tells the screens. */
object LoginUtil {
    @JvmStatic
    fun login(activity: Activity, info: ThirdLoginInfo?) {
        // Saved before the event is posted, so subscribers find the login already stored.
        if (info != null) CacheUtil.setIsLogin(true, info.login)
        ArticleApi.loadWechat()
        EventBus.getDefault().post(LoginEvent())
    }
}
