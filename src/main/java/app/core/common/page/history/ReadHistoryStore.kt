/*
 * Keeps the read history as one Gson JSON array in private preferences, and add reads the whole
 * list, changes it and writes it back.
 */
package app.core.common.page.history

import android.content.Context
import app.shared.core.model.article.ArticleData
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The articles read on this device, newest first, each once, kept across starts. */
object ReadHistoryStore {
    private const val MAX = 100
    private val prefs get() = AppContextHolder.getContext().getSharedPreferences("read_history", Context.MODE_PRIVATE)

    @JvmStatic
    fun getHistory(): ArrayList<ArticleData> = prefs.getString("articles", null)
        ?.let { Gson().fromJson<ArrayList<ArticleData>>(it, object : TypeToken<ArrayList<ArticleData>>() {}.type) } ?: ArrayList()

    /** Notes that [article] was read. */
    @JvmStatic
    fun add(article: ArticleData) {
        // Any earlier entry with the same id is dropped, so a reread article moves to the front
        // and appears once. take(MAX) then keeps the newest 100.
        val history = getHistory().apply { removeAll { it.id == article.id }; add(0, article) }
        prefs.edit().putString("articles", Gson().toJson(history.take(MAX))).apply()
    }
}
