package com.pa.news.app.utils

import android.content.Context
import cn.jpush.android.api.JPushInterface

/** The push service's tags for this install: its language, and whether a user is logged in. */
object PushTagManager {
    fun updateAll(context: Context) {
        val tags = setOf(CacheUtil.getLanguage().toLanguageTag(), if (CacheUtil.isLogin()) "login" else "guest")
        JPushInterface.setTags(context, 0, tags)
    }
}
