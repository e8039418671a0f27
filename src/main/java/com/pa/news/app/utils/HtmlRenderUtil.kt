/*
 * Turns HTML and Markdown into display text, and routes taps on links found in that content.
 * renderHtml parses HTML with an image getter and a table tag handler, then swaps every URLSpan
 * for one that calls handleContentLink. handleContentLink sends the site's own article, column and
 * series paths to in-app screens and everything else to the browser. Image loads write into
 * UrlDrawable placeholders, then force the TextView to lay out again. The per-view list of image
 * targets and the retry flag are kept in view tags.
 */
package com.pa.news.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pa.news.R
import com.zalrabex.base_lib.R.color
import com.zalrabex.base_lib.utils.openUrlInBrowser

import org.xml.sax.XMLReader

import java.util.Locale

object HtmlRenderUtil {
    /**
     * Case-insensitive. A match means the first path segment is a language prefix and is skipped
     * when reading the link type.
     */
    private fun isLangSegment(segment: String): Boolean {
        return when (segment.lowercase(Locale.ROOT)) {
            "zh", "zh-hans", "zh-hant", "en", "ja", "ko" -> true
            else -> false
        }
    }

    /**
     * Absolute http(s) links pass through unchanged; anything else is treated as a path on the
     * site and gets its https origin prepended, with a slash added when missing.
     */
    private fun normalizeLink(raw: String): String {
        return when {
            raw.startsWith("http://") || raw.startsWith("https://") -> raw
            raw.startsWith("/") -> "https://www.panewslab.com$raw"
            else -> "https://www.panewslab.com/$raw"
        }
    }

    /**
     * Trace for a link ending in /en/articles/42: segments are [en, articles, 42], so the offset
     * is 1, the type is articles and the id is 42, which goes to openArticleDetail. Blank input
     * does nothing. Each other dead end falls back to opening the normalized URL in the browser.
     */
    fun handleContentLink(context: Context, url: String) {
        val targetUrl = url.trim()
        if (targetUrl.isBlank()) return
        val normalizedUrl = normalizeLink(targetUrl)
        val uri = runCatching { Uri.parse(normalizedUrl) }.getOrNull()
        if (uri == null) {
            openUrlInBrowser(context, normalizedUrl)
            return
        }
        val host = uri.host.orEmpty()
        // Substring match on the lowercased host, so subdomains of the site also take the in-app
        // route.
        if (!host.lowercase(Locale.ROOT).contains("panewslab.com")) {
            openUrlInBrowser(context, normalizedUrl)
            return
        }
        val segments = uri.pathSegments.filter { it.isNotBlank() }
        if (segments.isEmpty()) {
            openUrlInBrowser(context, normalizedUrl)
            return
        }
        // Without a language prefix the type is read from segment 0 and the id from segment 1.
        val languageOffset = if (segments.firstOrNull()?.let { isLangSegment(it) } == true) 1 else 0
        val type = segments.getOrNull(languageOffset)
        if (type == null) {
            openUrlInBrowser(context, normalizedUrl)
            return
        }
        val rawId = segments.getOrNull(languageOffset + 1).orEmpty()
        when (type.lowercase(Locale.ROOT)) {
            "articles" -> {
                if (rawId.isNotBlank()) {
                    openArticleDetail(rawId)
                } else {
                    openUrlInBrowser(context, normalizedUrl)
                }
            }

            "columns" -> {
                // A column or series link with no id opens the matching list screen instead of the
                // browser.
                if (rawId.isNotBlank()) {
                    openColumnDetail(rawId)
                } else {
                    openColumnChosen()
                }
            }

            "series" -> {
                if (rawId.isNotBlank()) {
                    openSeriesDetail(rawId)
                } else {
                    openSeriesChosen()
                }
            }

            else -> openUrlInBrowser(context, normalizedUrl)
        }
    }

    /**
     * Blank HTML clears the text and skips parsing.
     */
    fun renderHtml(textView: TextView, html: String) {
        if (html.isBlank()) {
            textView.text = ""
            return
        }
        // Starts a fresh target list for this render, before the image getter runs and adds to it.
        textView.setTag(R.id.tag_html_image_targets, mutableListOf<CustomTarget<Drawable>>())
        // While the view has no width, images size against the screen width. One re-render is
        // posted for the next frame. The tag stops that posted render from posting again, and it
        // is reset only after the posted render finishes.
        if (textView.width == 0&&textView.getTag(R.id.tag_html_render_retry) != true) {
            // 宽度未就绪时先按屏幕宽度渲染，并在下一帧重新渲染一次
            textView.setTag(R.id.tag_html_render_retry,true)
            textView.post {
                renderHtml(textView, html)
                textView.setTag(R.id.tag_html_render_retry, false)
            }
        }
        val htmlText =
            HtmlCompat.fromHtml(html, 0, HtmlTextImageGetter(textView), TableTagHandler())
        // The parsed Spanned is copied into a builder so its spans can be removed and added.
        val clickableText = SpannableStringBuilder(htmlText)
        val urlSpans = clickableText.getSpans(
            0,
            clickableText.length,
            URLSpan::class.java
        )
        // Each link keeps its range and URL, but taps go through handleContentLink instead of the
        // default URLSpan behavior.
        urlSpans.forEach { span ->
            val start = clickableText.getSpanStart(span)
            val end = clickableText.getSpanEnd(span)
            val url = span.url
            clickableText.removeSpan(span)
            clickableText.setSpan(
                object : URLSpan(url) {
                    override fun onClick(widget: View) {
                        handleContentLink(textView.context, url!!)
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = clickableText
        textView.setLinksClickable(true)
        // LinkMovementMethod is what makes the custom spans receive onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // 剔除 Html
    fun stripHtmlToText(html: String): String {
        if (html.isBlank()) return ""
        // Drops tags and decodes entities through HtmlCompat, then trims the ends.
        return HtmlCompat.fromHtml(html, 0).toString().trim()
    }

    /**
     * Order matters. Fenced blocks go before inline code. Images go before links, or the link rule
     * would leave a stray "!". Bold goes before single emphasis, so ** is not read as two *
     * markers. Every line-anchored rule must run before whitespace is collapsed into single
     * spaces. Any HTML left over is stripped at the end.
     */
    fun stripMarkdownToText(markdown: String): String {
        if (markdown.isBlank()) return ""
        var content = markdown
        val codeBlockRegex = "(?s)```.*?```".toRegex()
        content = content.replace(codeBlockRegex," ")
        content = content.replace("`([^`]*)`".toRegex(),"$1")
        content = content.replace("!\\[([^\\]]*)\\]\\([^\\)]*\\)".toRegex(), "$1")
        content = content.replace("\\[([^\\]]+)\\]\\([^\\)]*\\)".toRegex(), "$1")
        content = content.replace("(?m)^\\s{0,3}#{1,6}\\s*".toRegex(), "")
        content = content.replace("(?m)^>+\\s?".toRegex(), "")
        content = content.replace("(?m)^\\s*([\\-*+]|\\d+\\.)\\s+".toRegex(), "")
        content = content.replace("(\\*\\*|__)(.*?)\\1".toRegex(), "$2")
        content = content.replace("(\\*|_)(.*?)\\1".toRegex(), "$2")
        content = content.replace("~~(.*?)~~".toRegex(), "$1")
        content = content.replace("(?m)^\\s*([-*_]\\s*?){3,}\\s*$".toRegex(), "")
        content = content.replace("\\s+".toRegex(), " ").trim()
        val plainText = stripHtmlToText(content)
        return plainText
    }

    // 为 Html 中的图片加载 Drawable
    class HtmlTextImageGetter(private val textView: TextView) : Html.ImageGetter {
        @SuppressLint("UseKtx")
        override fun getDrawable(source: String?): Drawable {
            // A missing or blank source gets a 1x1 drawable in the trans color, so no load is
            // started.
            val url = source?.trim().orEmpty()
            if (url.isBlank()) {
                return ColorDrawable(ContextCompat.getColor(textView.context, color.trans)).apply {
                    setBounds(0, 0, 1, 1)
                }
            }

            // Images fill the content width. Example: maxWidth 1000 and a 500x300 source give a
            // scale of 2.0 and a height of 600, so small images are scaled up as well.
            val targetWidth = textView.width - textView.paddingStart - textView.paddingEnd
            val maxWidth =
                if (targetWidth > 0) targetWidth else textView.resources.displayMetrics.widthPixels - textView.paddingStart - textView.paddingEnd
            // Reuses the list that renderHtml put in the tag, or creates and stores one if the tag
            // is missing.
            val targets =
                textView.getTag(R.id.tag_html_image_targets) as? MutableList<CustomTarget<Drawable>>
                    ?: mutableListOf<CustomTarget<Drawable>>().also {
                        textView.setTag(R.id.tag_html_image_targets, it)
                    }
            // The returned placeholder starts at 1x1 and is filled and resized once the image
            // arrives.
            val drawable = UrlDrawable().apply { setBounds(0, 0, 1, 1) }
            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val srcWidth = resource.intrinsicWidth
                    val srcHeight = resource.intrinsicHeight
                    // Images with no intrinsic size leave the placeholder empty.
                    if (srcWidth <= 0 || srcHeight <= 0) return
                    val scale = maxWidth.toFloat() / srcWidth.toFloat()
                    val targetHeight = (srcHeight * scale).toInt()
                    resource.setBounds(0, 0, maxWidth, targetHeight)
                    drawable.setDrawable(resource)
                    drawable.setBounds(0, 0, maxWidth, targetHeight)
                    // Setting the text again makes the layout re-measure the now larger image
                    // span.
                    textView.post {
                        textView.text = textView.text
                        textView.requestLayout()
                        textView.invalidate()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    targets.remove(this)
                }
            }
            // The target is kept in the view's list, and onLoadCleared removes it again.
            targets.add(target)
            Glide.with(textView).load(url).into(target)
            return drawable
        }
    }

    /**
     * Wraps a drawable that arrives later. Until setDrawable is called it draws nothing and
     * reports itself as transparent.
     */
    class UrlDrawable : Drawable() {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            drawable?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable?.colorFilter = colorFilter
        }

        override fun getOpacity(): Int = drawable?.opacity ?: PixelFormat.TRANSPARENT

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }

    /**
     * Flattens tables into text. Example: <table><tr><td>a</td><td>b</td></tr></table> becomes
     * "a\tb\t\n". A newline is added before a table only when text already comes before it.
     */
    class TableTagHandler : Html.TagHandler {
        override fun handleTag(
            opening: Boolean,
            tag: String,
            output: Editable,
            xmlReader: XMLReader
        ) {
            when (tag.lowercase(Locale.ROOT)) {
                "table" -> {
                    if (opening && output.isNotEmpty()) output.append("\n")
                }

                "tr" -> {
                    if (!opening) output.append("\n")
                }

                "td", "th" -> {
                    if (!opening) output.append("\t")
                }
            }
        }
    }
}
