/*
 * Opens destinations of the main nav graph from anywhere. The newest MainActivity on the
 * ActivityStack is found and its NavHostFragment's controller does the navigating. Each open
 * function packs its arguments into a Bundle under the keys the target fragment declares. When no
 * MainActivity is alive, the calls do nothing.
 */
package com.pa.news.app.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import activitystack.ActivityStack
import com.pa.news.R
import com.pa.news.bean.SeriesBean
import com.pa.news.ui.MainActivity
import com.pa.news.ui.common.column.detail.ColumnDetailFrag
import com.pa.news.ui.common.series.detail.SeriesDetailFrag

/** Opens [id] of the main screen's nav graph, wherever the call comes from. */
private fun navigate(@IdRes id: Int, args: Bundle? = null, extras: Navigator.Extras? = null) {
    // Takes the most recently added MainActivity, so a caller outside it still navigates in the
    // live main screen. None alive means a silent return.
    val main = ActivityStack.getActivities().lastOrNull { it is MainActivity } as? MainActivity ?: return
    // Requires MainActivity's navHostFragment container to hold a NavHostFragment.
    val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    // No NavOptions are passed, so the graph's own defaults for that destination apply.
    host.navController.navigate(id, args, null, extras)
}

/** The list of columns. */
fun openColumnChosen() = navigate(R.id.nav_column_chosen)

/** Column [id]'s page; [pictureUrl], when known, is its picture, shown before the column loads. */
fun openColumnDetail(id: String, pictureUrl: String? = null) = navigate(
    R.id.nav_column_detail,
    bundleOf(ColumnDetailFrag.COLUMN_DETAIL_ID to id, ColumnDetailFrag.COLUMN_DETAIL_PICTURE to pictureUrl)
)

/** The series home. */
fun openSeriesChosen() = navigate(R.id.nav_series_chosen)

/** Series [id]'s page; its cover, when [bean] is given, moves there as the shared element [transitionName]. */
fun openSeriesDetail(
    id: String,
    bean: SeriesBean? = null,
    transitionName: String? = null,
    extras: Navigator.Extras? = null,
) = navigate(
    R.id.nav_series_detail,
    bundleOf(
        SeriesDetailFrag.SERIES_ID to id,
        SeriesDetailFrag.SERIES_COVER to bean?.cover,
        SeriesDetailFrag.TRANSITION_NAME to transitionName,
    ),
    extras
)

/** Article [id]'s page. */
fun openArticleDetail(id: String) = navigate(R.id.nav_article_detail, bundleOf("id" to id))
