/*
 * Sets up the title bar, then fills a plain LinearLayout with one SearchHotArticleView per article
 * from getHotSearch, in the order received.
 */
package shanghai.panewsApp.com.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import app.core.lib.search.SearchApi
import app.core.lib.search.model.HotSearchData
import m.a.a.r.ApiCallback
import shanghai.panewsApp.com.R
import shanghai.panewsApp.com.base.BaseActivity
import shanghai.panewsApp.com.search.widgets.SearchHotArticleView
import shanghai.panewsApp.com.widgets.CommonTopLayout

/** The hot search ranking: the articles most opened from a search this week, in order. */
class HotSearchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_search)
        val top = findViewById<CommonTopLayout>(R.id.hot_search_top)
        top.setTitleContent(getString(R.string.hot_search))
        top.backRoot.setOnClickListener { finishWithAnimation(this) }
        val list = findViewById<LinearLayout>(R.id.hot_search_list)
        SearchApi.getHotSearch(object : ApiCallback<HotSearchData>() {
            override fun onSuccess(data: HotSearchData) {
                // Clearing first means a repeated success replaces the rows instead of adding to
                // them.
                list.removeAllViews()
                data.articles.forEachIndexed { i, article ->
                    list.addView(SearchHotArticleView(this@HotSearchActivity).apply { bind(article, i, i != data.articles.size - 1) })
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, HotSearchActivity::class.java)
            .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}
