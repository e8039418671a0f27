/*
 * Helpers for sharing an article. One renders a detached view into a bitmap, and the others read
 * an article's title, body and summary as non-null text for the share content.
 */
package com.pa.news.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.pa.news.bean.ArticleDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Draws [view], which no window holds, laid out at the screen's width and its own height. */
suspend fun captureShareBitmap(view: View): Bitmap = withContext(Dispatchers.Main) {
    // The width is forced to the full screen width, so the image matches the phone's width
    // whatever the view's own layout params say.
    val width = view.resources.displayMetrics.widthPixels
    // An UNSPECIFIED height lets the view grow to its full content height instead of being cut to
    // the screen.
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    // The height is raised to at least 1 because createBitmap rejects a zero dimension, which an
    // empty view would measure to.
    Bitmap.createBitmap(view.measuredWidth, view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }
}

/**
 * A null title becomes "", and surrounding whitespace is trimmed off.
 */
fun resolveArticleTitle(item: ArticleDetail): String = item.title?.trim().orEmpty()

/** The article's body (HTML or Markdown). */
fun resolveArticleContent(item: ArticleDetail): String = item.content.orEmpty()

fun resolveArticleDesc(item: ArticleDetail): String = item.desc?.trim().orEmpty()
