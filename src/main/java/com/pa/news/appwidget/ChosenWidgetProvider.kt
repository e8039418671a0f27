/*
 * The home-screen widget of featured articles. It fetches them, gives each the same score of 0,
 * and leaves layout and ordering to updateArticleWidgets.
 */
package com.pa.news.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.pa.news.R
import network.ApiServiceProvider

/** The home-screen widget of the chosen (featured) articles, the newest first. */
class ChosenWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // With every score at 0, the order is left to the publish-time comparison.
        updateArticleWidgets(context, appWidgetManager, appWidgetIds, R.layout.widget_chosen, R.id.widget_chosen_list,
            { ApiServiceProvider.getApiService().getHomeTabArticles(isFeatured = true).map { it to 0 } }) { _, article ->
            RemoteViews(context.packageName, R.layout.widget_chosen_item).apply {
                setTextViewText(R.id.widget_chosen_item_title, article.title)
            }
        }
    }
}
