/*
 * Builds a share image and link for an article detail shown in ArticleDetailFrag and hands them to
 * ShareHelper. shareDetail picks a share layout by article type, fills in the title, text, authors
 * and publish time, then draws a QR code for the article URL. Publish time and share URL come from
 * the private helpers above it. The author list is set up through setupAuthorAdapter, and the
 * bitmap capture and share call run in the fragment view's lifecycle scope.
 */
package com.pa.news.ui.detail

import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import captcha.CaptchaPage
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.king.zxing.util.CodeUtils
import com.pa.news.R
import com.pa.news.app.utils.captureShareBitmap
import com.pa.news.app.utils.HtmlRenderUtil
import com.pa.news.app.utils.resolveArticleContent
import com.pa.news.app.utils.resolveArticleDesc
import com.pa.news.app.utils.resolveArticleTitle
import com.pa.news.bean.ArticleDetail
import com.pa.news.bean.ColumnFather
import com.pa.news.databinding.ItemDAuthorBinding
import com.pa.news.databinding.ItemDAuthorInfoBinding
import com.pa.news.databinding.ShareImgAiArticleBinding
import com.pa.news.databinding.ShareImgNewsBinding
import com.pa.news.ui.search.ai.AiSearchHelper
import com.zalrabex.base_lib.utils.loadCircleImage
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.visibleOrGone
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import app.share.ShareHelper

/**
 * Registers the author item type and its bind callback on the adapter; the caller assigns the
 * models afterwards.
 */
private fun setupAuthorAdapter(
    authors: List<ColumnFather>,
    authorAdapter: BindingAdapter,
    rvCom: RecyclerView
) {
    // 注册多类型（根据作者数量选不同布局）
    authorAdapter.addType<ColumnFather> { resolveAuthorItemLayout(authors, this, it) }

    authorAdapter
        .onBind { bindAuthorItem() }
}

/**
 * Binds an author row by layout id: the compact layout gets the column name and a circular avatar,
 * with ic_header_com as the fallback image.
 */
private fun BindingAdapter.BindingViewHolder.bindAuthorItem() {
    when (itemViewType) {
        R.layout.item_d_author -> {
            val item = getModel<ColumnFather>()
            val binding = getBinding<ItemDAuthorBinding>()
            binding.root.setPadding(0, 0, 0, 0)
            binding.tvName.setText(item.column.name)
            loadCircleImage(context, item.column.picture, binding.ivUserHeader, R.drawable.ic_header_com)
        }
        R.layout.item_d_author_info -> {
            val binding = getBinding<ItemDAuthorInfoBinding>()
        }
    }
}

/**
 * The layout depends only on list size. More than one author gives item_d_author, otherwise
 * item_d_author_info; item and position are not read.
 */
private fun resolveAuthorItemLayout(authors: List<ColumnFather>, item: ColumnFather, position: Int): Int {
    return if (authors.size > 1) R.layout.item_d_author
    else R.layout.item_d_author_info
}

/**
 * A blank id returns an empty string, so updateShareQr skips drawing and the QR view keeps its
 * layout image.
 */
private fun buildShareUrl(item: ArticleDetail): String {
    val id = item.id.trim()
    if (id.isBlank()) return ""
    val envConf = CaptchaPage.lazyInstance
    val shareRoot = envConf.value.trimEnd('/') + "/articles/" + id
    return shareRoot
}

private fun resolvePublishTime(item: ArticleDetail): LocalDateTime? {
    val raw = item.publishedAt.trim()
    if (raw.isBlank()) return null

    // Tries an ISO-8601 instant first, then a numeric epoch value. Ten characters or fewer count
    // as seconds: "1700000000" becomes 1700000000000 ms, while a 13-digit value is taken as
    // milliseconds as is.
    val instant = runCatching { Instant.parse(raw) }.getOrNull()
        ?: raw.toLongOrNull()?.let { value ->
            // 10 位以内按秒级时间戳处理
            val millis = if (raw.length <= 10) value * 1000 else value
            runCatching { Instant.ofEpochMilli(millis) }.getOrNull()
        }
    // Converts to the device's default time zone. Null means the caller shows the raw string.
    return instant
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDateTime()
}

/**
 * Lays out the detached share view at full screen width with unbounded height, so each child gets
 * a real size before the overflow check.
 */
private fun updateShareMoreForNews(binding: ShareImgNewsBinding) {
    val rootView: View = binding.root
    val widthSpec = View.MeasureSpec.makeMeasureSpec(
        rootView.resources.displayMetrics.widthPixels,
        View.MeasureSpec.EXACTLY
    )
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    rootView.measure(widthSpec, heightSpec)
    rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)

    // Zero width means the text got no space in layout, so the fade and "more" overlays are hidden
    // and the check stops.
    val contentWidth = binding.tvContent.width
    if (contentWidth <= 0) {
        binding.blurView.visibleOrGone(false)
        binding.tvMore.visibleOrGone(false)
        return
    }
    val contentWidthSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY)
    val contentHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // Re-measures the text at its laid-out width with no height limit to get the full text height.
    binding.tvContent.measure(contentWidthSpec, contentHeightSpec)
    val contentHeight = binding.tvContent.measuredHeight
    val maxHeight = binding.maxView.height
    // Allowed height works out to the text's laid-out height. For example, maxView 800 with text
    // 500 gives info 300 and allowed 500; a full height of 650 exceeds it, so both overlays are
    // shown.
    val infoHeight = binding.maxView.height - binding.tvContent.height
    val allowedHeight = (maxHeight - infoHeight).coerceAtLeast(0)
    val showMore = contentHeight > allowedHeight

    binding.blurView.visibleOrGone(showMore)
    binding.tvMore.visibleOrGone(showMore)
}

private fun updateShareQr(imageView: ImageView, url: String) {
    if (url.isBlank()) return
    // WRAP_CONTENT and MATCH_PARENT are negative and fall through to 60dp, which is 180 px at
    // density 3.
    val sizePx = imageView.layoutParams?.width?.takeIf { it > 0 }
        ?: TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            60f,
            imageView.resources.displayMetrics
        ).toInt()
    // Any failure while decoding the logo or building the QR code is swallowed, leaving the image
    // unchanged.
    runCatching {
        val logo = BitmapFactory.decodeResource(imageView.resources, R.mipmap.app_icon)
        val bitmap = CodeUtils.createQRCode(url, sizePx, logo)
        imageView.setImageBitmap(bitmap)
    }
}

fun ArticleDetailFrag.shareDetail() {
    // A detail not yet loaded shows a toast; a loaded detail with null data returns silently.
    // Types other than those matched below share nothing.
    val remote = mViewModel.detail.value
    if (remote == null) {
        myToast("waiting...")
        return
    }
    val item = remote.data ?: return
    when (item.type) {
        "NORMAL", "VIDEO" -> {
            val binding = ShareImgAiArticleBinding.inflate(layoutInflater)
            // Formats the time when it parses, otherwise falls back to the raw publishedAt text.
            val publishTime = resolvePublishTime(item)
                ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                ?: item.publishedAt
            binding.tvPublishTime.setText(publishTime)

            val title = resolveArticleTitle(item)
            val content = resolveArticleContent(item)
            val desc = resolveArticleDesc(item)
            binding.tvTitle.setText(title)
            // Prefers the first AI summary rendered as markdown; without one, shows the content
            // with HTML stripped.
            if (item.aiSummaries.isNotEmpty()) {
                binding.tvSummary.visibleOrGone(true)
                val article = item.aiSummaries
                val aiText = article.firstOrNull()?.text ?: ""
                binding.tvContent.setText(AiSearchHelper()
                    .renderMarkdown(aiText))
            } else {
                binding.tvSummary.visibleOrGone(false)
                binding.tvContent.setText(HtmlRenderUtil.stripHtmlToText(content))
            }

            // At most three authors are shown. Two or three use the list, exactly one uses the
            // single-author block, and zero shows neither.
            val columns = item.columns.take(3)
            binding.lltList.visibleOrGone(columns.size > 1)
            binding.clAuthor.visibleOrGone(columns.size == 1)

            when {
                columns.size > 1 -> {
                    // Orientation 0 is RecyclerView's horizontal orientation.
                    binding.rcvCom.linear(0)
                    binding.rcvCom
                        .setup {
                            setupAuthorAdapter(columns, this, it)
                        }
                        .models = columns
                }
                columns.size == 1 -> {
                    binding.tvName2.setText(columns.first().column.name)
                    binding.tvTime2.setText(publishTime)
                    loadCircleImage(context,columns.first().column.picture,binding.ivUserHeader,R.drawable.ic_header_com)
                }
            }

            // The count uses the full column list, so five authors show three in the list but a
            // count of 5.
            binding.tvSum.setText(getString(R.string.num_author,item.columns.size))

            val shareUrl = buildShareUrl(item)
            updateShareQr(binding.ivQr, shareUrl)

            // Runs in the view lifecycle scope, so capture and sharing stop if the fragment view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val bitmap = captureShareBitmap(binding.root)
                ShareHelper()
                    .showShareLinkWithImage(bitmap, "articles/" + item.id, title,
                        desc.ifEmpty { HtmlRenderUtil.stripMarkdownToText(content) })
            }
        }
        "NEWS" -> {
            val binding = ShareImgNewsBinding.inflate(layoutInflater)
            val publishTime = resolvePublishTime(item)
                ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                ?: item.publishedAt
            // Only the first column's name is shown; with no columns it is blank.
            binding.tvColumnName.setText(item.columns.firstOrNull()?.column?.name.orEmpty())
            binding.tvTime.setText(publishTime)

            val title = resolveArticleTitle(item)
            val content = resolveArticleContent(item)
            val desc = resolveArticleDesc(item)
            binding.tvTitle.setText(title)
            // Shows the description when it is not blank, otherwise the content, with markdown
            // stripped either way.
            binding.tvContent.setText(HtmlRenderUtil.stripMarkdownToText(desc.ifBlank { content }))

            // Must run after the text is set, since the overflow check measures that text.
            updateShareMoreForNews(binding)

            val shareUrl = buildShareUrl(item)
            updateShareQr(binding.ivQr, shareUrl)

            // The share link path uses the raw id, while the QR code encodes the full URL from
            // buildShareUrl.
            viewLifecycleOwner.lifecycleScope.launch {
                val bitmap = captureShareBitmap(binding.root)
                ShareHelper()
                    .showShareLinkWithImage(bitmap, "articles/" + item.id, title,
                        desc.ifEmpty { HtmlRenderUtil.stripMarkdownToText(content) })
            }
        }
    }
}
