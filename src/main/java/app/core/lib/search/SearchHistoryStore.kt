/*
 * Stores the keyword list as one Gson JSON array in private preferences. Saving reads, changes and
 * rewrites the whole list, and clearing removes it.
 */
package app.core.lib.search

import android.content.Context
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The keywords searched, newest first, each once, kept across starts. */
object SearchHistoryStore {
    private const val MAX = 20
    private val prefs get() = AppContextHolder.getContext().getSharedPreferences("search_history", Context.MODE_PRIVATE)

    @JvmStatic
    fun getHistory(): ArrayList<String> = prefs.getString("keywords", null)
        ?.let { Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type) } ?: ArrayList()

    @JvmStatic
    fun saveHistory(keyword: String?) {
        if (keyword.isNullOrBlank()) return
        // remove drops an equal earlier keyword, so that keyword moves to the front and appears
        // once. take(MAX) keeps the newest 20.
        val history = getHistory().apply { remove(keyword); add(0, keyword) }
        prefs.edit().putString("keywords", Gson().toJson(history.take(MAX))).apply()
    }

    @JvmStatic
    fun clearHistory() = prefs.edit().remove("keywords").apply()
}
