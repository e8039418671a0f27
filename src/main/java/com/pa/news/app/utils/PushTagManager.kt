/*
 * Computes this install's JPush tags from the cached language, login flag and push settings, and
 * sends them in one call.
 */
package com.pa.news.app.utils

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * The push service's tags for this install: its language, whether a user is logged in, and the pushes
 * its saved settings take (each switch on, and the tags chosen while the tag filter is on).
 */
object PushTagManager {
    fun updateAll(context: Context) {
        val setting = CacheUtil.getPushSetting()
        // For example, English, a logged-out user and only article recommendations on give {"en",
        // "guest", "article_recommend"}. Chosen tags add their ids only while tagFilter is true.
        val tags = setOf(CacheUtil.getLanguage().toLanguageTag(), if (CacheUtil.isLogin()) "login" else "guest") + listOfNotNull(
            "article_recommend".takeIf { setting.articleRecommend },
            "flash_recommend".takeIf { setting.flashRecommend },
            "flash_market".takeIf { setting.flashMarket },
        ) + (if (setting.tagFilter) setting.tags.map { it.id } else listOf())
        // The full set is sent each time, with sequence 0, so callers run updateAll after any of
        // these inputs changes.
        JPushInterface.setTags(context, 0, tags)
    }
}
