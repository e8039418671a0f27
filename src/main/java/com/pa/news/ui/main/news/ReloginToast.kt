/*
 * A Runnable that shows the server's message and then clears the login flag.
 */
package com.pa.news.ui.main.news

import com.pa.news.app.utils.CacheUtil
import com.zalrabex.base_lib.utils.myToast

/**
 * Posted by UnauthorizedInterceptor (kind 7) when the server refuses the session: shows [message]
 * and ends the stale login, so the next action that needs a login asks for one.
 */
class ReloginToast(private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        myToast(message)
        // Only the flag is cleared and the cached user stays. MineFrag ignores that user because
        // it checks isLogin first.
        CacheUtil.setIsLogin(false)
    }
}
