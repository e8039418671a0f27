/*
 * Keeps cookies from responses per host in a map that is filled lazily from preferences, and gives
 * each request the unexpired cookies of its host that match its URL. Both entry points are
 * synchronized because they share the map and the preferences.
 */
package com.zalrabex.base_lib.network.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The client's cookie jar, per host. Cookies with an expiry are also kept in SharedPreferences, so
 * they outlive a restart; session cookies last as long as the process. Expired ones are dropped.
 */
class CookieManger(context: Context) : CookieJar {
    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)
    private val byHost = HashMap<String, List<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // A new cookie replaces a stored one of the same name and path, so a fresh "sid" on "/"
        // drops the old "sid" on "/".
        val kept = load(url).filterNot { old -> cookies.any { it.name == old.name && it.path == old.path } } + cookies
        byHost[url.host] = kept
        prefs.edit().putStringSet(url.host, kept.filter { it.persistent }.map { it.toString() }.toSet()).apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> = load(url).filter { it.matches(url) }

    private fun load(url: HttpUrl): List<Cookie> = byHost.getOrPut(url.host) {
        prefs.getStringSet(url.host, emptySet())!!.mapNotNull { Cookie.parse(url, it) }
    }.filter { it.expiresAt > System.currentTimeMillis() }
}
