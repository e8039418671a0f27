/*
 * Shows the stored read history as a vertical list, or an empty view when there is none. The
 * history is read from ReadHistoryStore once, when the view is made, and the same list feeds both
 * the adapter and the empty check, so the two always agree. Articles read later show only when the
 * view is made again.
 */
package app.core.common.page.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.lib.base.BaseFragment
import app.shared.core.model.article.ArticleData
import lib.app.core.adapter.ItemPickerAdapterHelper
import lib.app.core.adapter.ItemViewBinder
import m.a.a.b0.StringUtil
import m.a.a.o.x0.ArticleBinder
import m.a.a.o.x0.ImageArticleBinder
import shanghai.panewsApp.com.R

/** The articles read on this device, newest first. */
class ReadHistoryFragment : BaseFragment() {
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_history_list, container, false)
        val history = ReadHistoryStore.getHistory()
        view.findViewById<RecyclerView>(R.id.history_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : ItemPickerAdapterHelper<ArticleData>(history) {
                // Articles with a non-empty imageUrl get the image row binder, and all others get
                // the plain one.
                override fun getBinderClass(item: Any?, position: Int): Class<out ItemViewBinder> =
                    if (StringUtil.isNotEmpty((item as ArticleData).imageUrl)) ImageArticleBinder::class.java else ArticleBinder::class.java
            }
        }
        view.findViewById<View>(R.id.history_empty).visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReadHistoryFragment()
    }
}
