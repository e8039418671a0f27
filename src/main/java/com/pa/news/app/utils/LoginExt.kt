/*
 * Gates an action behind the stored login flag, sending logged-out users to the login destination
 * instead.
 */
package com.pa.news.app.utils

import androidx.fragment.app.Fragment
import com.pa.news.R
import com.zalrabex.base_lib.utils.startNewFragment

/** Runs [action] when logged in; else opens the login screen instead. */
fun Fragment.judgeLogin(action: () -> Any?) {
    if (CacheUtil.isLogin()) action() else startNewFragment(R.id.nav_login)
}
