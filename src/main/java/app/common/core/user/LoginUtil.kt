package app.common.core.user

import android.app.Activity
import com.pa.news.app.utils.CacheUtil
import common.app.core.user.events.LoginEvent
import app.common.core.user.model.ThirdLoginInfo
import org.greenrobot.eventbus.EventBus

/** Finishes a third-party login: keeps its session and user, when given, and tells the screens. */
object LoginUtil {
    @JvmStatic
    fun login(activity: Activity, info: ThirdLoginInfo?) {
        if (info != null) CacheUtil.setIsLogin(true, info.login)
        EventBus.getDefault().post(LoginEvent())
    }
}
