package com.pa.news.app.utils

import activitystack.ActivityStack
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.pa.news.R
import com.pa.news.ui.MainActivity

/** Opens the article [id]'s detail over the main screen. */
fun openArticleDetail(id: String) {
    val activity = ActivityStack.getActivities().lastOrNull { it is MainActivity } as? FragmentActivity ?: return
    val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    host.navController.navigate(R.id.nav_article_detail, bundleOf("id" to id))
}
