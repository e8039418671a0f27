/*
 * The hot-list widget and the shared routine that fills both article widgets. The quote and the
 * article list are fetched on IO and the widget views are built on the main thread. The broadcast
 * is kept alive with goAsync until the work ends. Each widget id gets its own RemoteViews with the
 * same collection items, quote text and "more" intent.
 */
package com.pa.news.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.widget.RemoteViewsCompat
import com.pa.news.R
import com.pa.news.bean.ArticleBean
import com.pa.news.ui.start.StartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiServiceProvider

/** The home-screen widget of the hot list: the week's most read articles, by their hits. */
class HotWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The score for each article is its hit count. The rank shown is the 1-based position.
        updateArticleWidgets(context, appWidgetManager, appWidgetIds, R.layout.widget_hot, R.id.widget_hot_list,
            { ApiServiceProvider.getApiService().searchWeeklyHotQuestions(take = 10).items.map { it.article to it.hits } }) { index, article ->
            RemoteViews(context.packageName, R.layout.widget_hot_item).apply {
                setTextViewText(R.id.widget_hot_item_index, "${index + 1}")
                setTextViewText(R.id.widget_hot_item_title, article.title)
            }
        }
    }
}

/**
 * Lays the articles that [load] fetches with their scores into each widget's [listId], one [item]
 * each, in order: the highest score first, then the newest, with the server's bitcoin quote, and
 * a "more" icon that opens the app; a failed request for the articles leaves the widgets as they were.
 */
internal fun AppWidgetProvider.updateArticleWidgets(
    context: Context, manager: AppWidgetManager, ids: IntArray, layout: Int, listId: Int,
    load: suspend () -> List<Pair<ArticleBean, Comparable<*>>>, item: (Int, ArticleBean) -> RemoteViews
) {
    // goAsync keeps the broadcast alive after onUpdate returns. finish must be called at the end,
    // and it is, on both success and failure.
    val pending = goAsync()
    CoroutineScope(Dispatchers.Main).launch {
        // The quote is fetched first. If it fails it becomes null, and the quote text is then left
        // unset.
        val quote = runCatching { withContext(Dispatchers.IO) { ApiServiceProvider.getApiService().getBitcoinQuote() } }.getOrNull()
        // If load fails, no widget is updated.
        runCatching { withContext(Dispatchers.IO) { load() } }.onSuccess { list ->
            val articles = LinkedHashMap(list.associate { it.first.id to it.first })
            val order = list.associate { it.first.id to it.second }.entries
                .sortedWith(PublishedAtComparator(OrderComparator(0), articles))
            val items = RemoteViewsCompat.RemoteCollectionItems.Builder().apply {
                // The position doubles as the stable item id and as the index passed to item.
                order.forEachIndexed { index, entry -> addItem(index.toLong(), item(index, articles.getValue(entry.key))) }
            }.build()
            for (id in ids) {
                val views = RemoteViews(context.packageName, layout)
                RemoteViewsCompat.setRemoteAdapter(context, views, id, listId, items)
                // The price is formatted through the widget_btc string.
                quote?.let { views.setTextViewText(R.id.widget_btc_value, context.getString(R.string.widget_btc, it.price)) }
                views.setOnClickPendingIntent(R.id.widget_hot_more,
                    PendingIntent.getActivity(context, 0, Intent(context, StartActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
                // A full update, which replaces everything set earlier on that widget.
                manager.updateAppWidget(id, views)
            }
        }
        pending?.finish()
    }
}
