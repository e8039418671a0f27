/*
 * Builds the list over an empty messages list, then fetches up to 50 push notifications inside
 * call and appends them to that same list, so the adapter shows them after notifyDataSetChanged.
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
import m.a.a.o.x0.ArticleBinder
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider
import shanghai.panewsApp.com.R

/** The push messages the user was sent, newest first, from the server's notifications; each opens the article it links. */
class PushHistoryFragment : BaseFragment() {
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_history_list, container, false)
        val messages = ArrayList<ArticleData>()
        val list = view.findViewById<RecyclerView>(R.id.history_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : ItemPickerAdapterHelper<ArticleData>(messages) {
                // Every item uses ArticleBinder, whatever its content.
                override fun getBinderClass(item: Any?, position: Int): Class<out ItemViewBinder> = ArticleBinder::class.java
            }
        }
        call(object : ApiCallback<List<ArticleData>>() {
            override fun onSuccess(data: List<ArticleData>) {
                messages.addAll(data)
                list.adapter?.notifyDataSetChanged()
                // The empty view is set only after a successful answer; before that, or on
                // failure, it keeps the state the layout gives it.
                view.findViewById<View>(R.id.history_empty).visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
            }
        }) {
            // take = 50 asks for a single batch; there is no paging here.
            ApiServiceProvider.getApiService().getNotifications(category = "push", take = 50).map {
                ArticleData().apply {
                    // A target of "x/articles/123" gives "123"; a target without "/articles/"
                    // gives "", and a null target gives null.
                    id = it.targetUrl?.substringAfter("/articles/", "")
                    title = it.title
                    time = it.createdAt
                }
            }
        }
        // Returned at once; the list fills in when the request answers.
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = PushHistoryFragment()
    }
}
