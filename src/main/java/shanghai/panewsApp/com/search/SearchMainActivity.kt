/*
 * Every search goes through the event bus: the box's search action and the history tags post a
 * SearchHistoryEvent. onSearch, on the main thread, writes the keyword into the box, hides the
 * history page and swaps in a fresh SearchResultFragment, dropping the previous one. Back undoes
 * this once; with no results showing it closes the screen. onSearch receives events only while the
 * activity is registered with EventBus.
 */
package shanghai.panewsApp.com.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.core.lib.search.event.SearchHistoryEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shanghai.panewsApp.com.R
import shanghai.panewsApp.com.base.BaseActivity
import shanghai.panewsApp.com.search.fragments.SearchHistoryFragment
import shanghai.panewsApp.com.search.fragments.SearchResultFragment

/**
 * The search screen: the search box over the search landing page (history, hot keywords, hot articles), or, once a
 * keyword is searched, its results. A keyword typed in the box also goes into the history; a hot keyword doesn't.
 */
class SearchMainActivity : BaseActivity() {
    @JvmField
    var keyword: String? = null
    private lateinit var input: EditText
    private val history = SearchHistoryFragment()
    private var result: SearchResultFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_main)
        input = findViewById(R.id.search_input)
        input.setOnEditorActionListener { _, action, _ ->
            val text = input.text.toString().trim()
            // Blank or whitespace-only text is ignored; the listener returns true either way, so
            // it consumes every editor action.
            if (action == EditorInfo.IME_ACTION_SEARCH && text.isNotEmpty()) EventBus.getDefault().post(SearchHistoryEvent(text, true))
            true
        }
        findViewById<android.view.View>(R.id.search_cancel).setOnClickListener { onBackPressed() }
        // History is added once here and afterwards is only hidden and shown, so the same fragment
        // instance serves every return.
        supportFragmentManager.beginTransaction().add(R.id.search_content, history).commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearch(event: SearchHistoryEvent) {
        // Holds the last searched keyword; it is not cleared on back.
        keyword = event.keyword
        input.setText(keyword)
        val page = SearchResultFragment()
        // Removing the old results page keeps at most one of them, so back always returns straight
        // to the history.
        supportFragmentManager.beginTransaction().hide(history).apply { result?.let { remove(it) } }
            .add(R.id.search_content, page).commit()
        result = page
    }

    /** Back from the results shows the landing page again, with the history as it now is. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // return finish() closes the screen and leaves the method when no results page is showing.
        val page = result ?: return finish()
        // commitNow applies the swap at once, so the history is visible before it refreshes.
        supportFragmentManager.beginTransaction().remove(page).show(history).commitNow()
        result = null
        history.refreshHistory()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, SearchMainActivity::class.java)
            .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}
