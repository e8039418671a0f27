/*
 * Persists app state in one private SharedPreferences file, "cache_util", under fixed keys.
 * Objects such as the user, channel ids, push settings and history are stored as Gson JSON
 * strings, and each getter supplies its own default when a key is absent. Login state, token and
 * user are written together by setIsLogin, so those three keys change as a unit. One flag,
 * columnsChosenDirty, lives only in memory and is consumed by the first reader after it is set.
 */
package com.pa.news.app.utils

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.pa.news.bean.ArticleHistory
import com.pa.news.bean.LoginResponse
import com.pa.news.bean.PushSettingReq
import com.pa.news.bean.Tab
import com.pa.news.bean.UserLoginInfo
import com.pa.news.ui.common.settings.dark_mode.DarkMode
import java.time.Instant
import java.util.Locale

/**
 * What the app keeps across starts: the first-run flag, the login state and session token, the
 * language, the dark mode, the home page's channels, the messages read, the push settings and the
 * articles read.
 */
object CacheUtil {
    /**
     * Fetched on each access from the app context. Android hands back the same instance for the
     * same name, so this costs little and needs no stored Context.
     */
    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("cache_util", Context.MODE_PRIVATE)

    /** True until the first-run intro has been finished. */
    fun isFirst(): Boolean = prefs.getBoolean("first", true)

    /**
     * Written with apply, so the value is visible in memory at once and reaches disk later.
     */
    fun setFirst(first: Boolean) = prefs.edit().putBoolean("first", first).apply()

    fun isLogin(): Boolean = prefs.getBoolean("login", false)

    /**
     * The single Gson instance used for every JSON value in this object.
     */
    val gson = Gson()

    /** A login's answer, when given, keeps its session token and user. */
    fun setIsLogin(isLogin: Boolean, login: LoginResponse? = null) {
        // All changes go through one editor, so the login flag, token and user are written in a
        // single apply.
        val editor = prefs.edit().putBoolean("login", isLogin)
        // Logging out drops the token and user, so getToken returns "" and getUser returns null
        // afterwards.
        if (!isLogin) {
            editor.remove("token").remove("user")
        }
        // With no response given, setIsLogin(true) keeps whatever token and user were already
        // stored.
        login?.let { editor.putString("token", it.session).putString("user", gson.toJson(it.user)) }
        editor.apply()
    }

    /**
     * Null when no user has been saved.
     */
    fun getUser(): UserLoginInfo? = prefs.getString("user", null)?.let { gson.fromJson(it, UserLoginInfo::class.java) }

    fun setUser(user: UserLoginInfo) = prefs.edit().putString("user", gson.toJson(user)).apply()

    /** The session token, blank when logged out. */
    fun getToken(): String = prefs.getString("token", null) ?: ""

    /**
     * Kept only in memory, so it starts false after every process start.
     */
    private var columnsChosenDirty = false

    /** The columns the user follows have changed: the column list loads them again. */
    fun markColumnsChosenDirty() {
        columnsChosenDirty = true
    }

    /** Whether the followed columns have changed since the last call. */
    fun takeColumnsChosenDirty(): Boolean = columnsChosenDirty.also { columnsChosenDirty = false }

    /** The chosen language, the system's until one is chosen. */
    fun getLanguage(): Locale = prefs.getString("language", null)?.let { Locale.forLanguageTag(it) }
        ?: Locale.getDefault()

    fun setLanguage(locale: Locale) = prefs.edit().putString("language", locale.toLanguageTag()).apply()

    /**
     * Defaults to SYSTEM when nothing is stored, and otherwise parses the stored enum name.
     */
    fun getDarkMode(): DarkMode = DarkMode.valueOf(prefs.getString("dark_mode", null) ?: DarkMode.SYSTEM.name)

    fun setDarkMode(mode: DarkMode) = prefs.edit().putString("dark_mode", mode.name).apply()

    /** The home page's channels out of [all], in the order the user keeps; all of them until the user edits them. */
    fun getMyTabs(all: List<Tab>): ArrayList<Tab> {
        // With no saved order, the caller gets a copy of all, so changing the result does not
        // touch the list passed in.
        val ids = prefs.getString("home_tabs", null)?.let { gson.fromJson(it, Array<String>::class.java) } ?: return ArrayList(all)
        // Saved ids are mapped back to tabs in saved order. Ids no longer in all are dropped, and
        // tabs in all that were never saved are not added. For example, saved [b, a, x] with all
        // [a, b, c] gives [b, a].
        return ids.mapNotNullTo(ArrayList()) { id -> all.find { it.id == id } }
    }

    /**
     * Only the ids are stored, so getMyTabs needs the current full list to rebuild the tabs.
     */
    fun setMyTabs(tabs: List<Tab>) = prefs.edit().putString("home_tabs", gson.toJson(tabs.map { it.id })).apply()

    /** When the newest message of [kind] ("system", "push" or "columns") that the user read was made; null before any. */
    fun getMsgReadAt(kind: String): String? = prefs.getString("msg_read_$kind", null)

    /** A message of [kind] made at [createdAt] read: it and those before it count as read. */
    fun setMsgRead(kind: String, createdAt: String) {
        // The mark only moves forward. It is written when none exists or when createdAt is
        // strictly later, so an older or equal time leaves it unchanged.
        val readAt = getMsgReadAt(kind)
        // Both strings must be ISO-8601 instants; otherwise Instant.parse throws
        // DateTimeParseException.
        if (readAt == null || Instant.parse(createdAt).isAfter(Instant.parse(readAt))) {
            prefs.edit().putString("msg_read_$kind", createdAt).apply()
        }
    }

    /** The push settings last saved; until they are, every push but those by tag. */
    fun getPushSetting(): PushSettingReq = prefs.getString("push_setting", null)?.let { gson.fromJson(it, PushSettingReq::class.java) }
        ?: PushSettingReq("", articleRecommend = true, tagFilter = false, flashRecommend = true, flashMarket = true, tags = listOf())

    /**
     * Replaces the whole saved setting with this one.
     */
    fun setPushSetting(setting: PushSettingReq) = prefs.edit().putString("push_setting", gson.toJson(setting)).apply()

    /** The articles read on this device, the latest first. */
    fun getHistory(): ArrayList<ArticleHistory> =
        prefs.getString("history", null)?.let { gson.fromJson(it, Array<ArticleHistory>::class.java).toCollection(ArrayList()) } ?: ArrayList()

    /**
     * The whole list is serialised as one JSON array on every change.
     */
    fun setHistory(history: List<ArticleHistory>) = prefs.edit().putString("history", gson.toJson(history)).apply()

    /** Notes that [article] was read: first in the history, once. */
    fun addHistory(article: ArticleHistory) = setHistory(listOf(article) + getHistory().filter { it.id != article.id })
}
