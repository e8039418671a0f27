/*
 * Reads preferences anew on each call. Missing words read as an empty string and a missing index
 * as 0. The index is saved asynchronously with apply().
 */
package common.app.core.prefs

import android.content.Context
import appcontext.AppContextHolder

/** The hot search words the home bar rotates through (a JSON array), and which one comes next. */
object SearchPrefs {
    private val prefs get() = AppContextHolder.getContext().getSharedPreferences("search_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getSearchWords(): String = prefs.getString("search_words", null) ?: ""

    @JvmStatic
    fun getSearchWordIndex(): Int = prefs.getInt("search_word_index", 0)

    @JvmStatic
    fun setSearchWordIndex(index: Int) = prefs.edit().putInt("search_word_index", index).apply()
}
