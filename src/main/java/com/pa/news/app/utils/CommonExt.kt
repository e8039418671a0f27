/*
 * Shared UI helpers. They feed paged results into a BRV list and its PageRefreshLayout, bind
 * article and help-grid rows, attach blur views to their BlurTarget, convert dp to pixels, shorten
 * counts, and check whether an Activity can still host UI. The list helpers rely on BRV's
 * bindingAdapter being set up on the RecyclerView before smartPageListData is called.
 */
package com.pa.news.app.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.HelpBean
import com.pa.news.databinding.LayoutEmptyCommonBinding
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.myToast
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView
import java.util.Locale

/**
 * Puts one page of [data] into [rv]'s list and ends [page]'s refresh or load: a refresh replaces the list, a later
 * page is added to it, and an empty first page shows [emptyImage]. An empty page ends the paging.
 */
fun smartPageListData(data: ListDataUiState<*>, rv: RecyclerView, page: PageRefreshLayout, @DrawableRes emptyImage: Int) {
    // On a failure the refresh or load is ended as failed and the error message is shown, and the
    // list is left unchanged.
    if (!data.isSuccess) {
        page.finish(false)
        myToast(data.errMessage)
        return
    }
    val adapter = rv.bindingAdapter
    // A refresh replaces the models. A later page is appended to the existing ones, with null
    // existing models treated as empty.
    adapter.models = if (data.isRefresh) data.listData else adapter.models.orEmpty() + data.listData
    // An empty page reports no more data, which stops further load-more calls.
    page.finish(hasMore = !data.isEmpty)
    // Only an empty first page shows the empty layout, with the caller's image bound in each time
    // it is shown.
    if (data.isFirstEmpty) {
        page.emptyLayout = R.layout.layout_empty_common
        page.onEmpty { LayoutEmptyCommonBinding.bind(this).emptyImg.setImageResource(emptyImage) }
        page.showEmpty()
    } else if (data.isRefresh) {
        page.showContent()
    }
}

/** Lists in-depth articles ([ArticleBean]s): cover, title, summary, author and time; a click opens the article. */
fun RecyclerView.setRcvDepthAdapter() {
    // A vertical list with one row type, bound by bindArticle.
    linear().setup {
        addType<ArticleBean>(R.layout.item_d_article)
        onBind {
            bindArticle()
            // The click reads the model at click time, so it opens the article the row shows now,
            // after recycling.
            itemView.setOnClickListener { openArticleDetail(getModel<ArticleBean>().id) }
        }
    }
}

/** Shows this holder's [ArticleBean]: title and time, then the text of a flash news item ([R.layout.item_news]), or else the summary, cover and author of an in-depth one. */
fun BindingAdapter.BindingViewHolder.bindArticle() {
    // The views are looked up by id on every bind. Both row layouts must therefore have tvTitle
    // and tvTime.
    val article = getModel<ArticleBean>()
    itemView.findViewById<TextView>(R.id.tvTitle).text = article.title
    itemView.findViewById<TextView>(R.id.tvTime).text = article.time
    // Flash rows stop here, so only the in-depth layout needs tvSum, tvName, ivDepth and ivAvatar.
    if (itemViewType == R.layout.item_news) {
        itemView.findViewById<TextView>(R.id.tvContent).text = article.desc
        return
    }
    itemView.findViewById<TextView>(R.id.tvSum).text = article.desc
    // A missing author leaves the name and avatar empty.
    itemView.findViewById<TextView>(R.id.tvName).text = article.author?.name
    Glide.with(context).load(article.cover).into(itemView.findViewById<ImageView>(R.id.ivDepth))
    Glide.with(context).load(article.author?.avatar).into(itemView.findViewById<ImageView>(R.id.ivAvatar))
}

/**
 * The extension above compiles to a static setRcvDepthAdapter(RecyclerView) on the JVM, the same
 * signature as this function, so this one needs a different JVM name.
 */
@JvmName("setRcvDepthAdapterOf")
fun setRcvDepthAdapter(rv: RecyclerView) = rv.setRcvDepthAdapter()

/** Blurs what [target] draws behind this view. */
fun BlurView.setupBlurView(target: BlurTarget, blurRadius: Float = 16f) {
    // The radius defaults to 16.
    setupWith(target).setBlurRadius(blurRadius)
}

/** Blurs the [BlurTarget] that holds [source] (or is it) behind [blurView]. */
fun setupBlurView(blurView: BlurView, source: View, blurRadius: Float = 16f) {
    // Walks from source up through its parent views and takes the first BlurTarget, which may be
    // source itself. When there is none, nothing is set up.
    val target = generateSequence(source) { it.parent as? View }.filterIsInstance<BlurTarget>().firstOrNull() ?: return
    blurView.setupBlurView(target, blurRadius)
}

/** [dp] in pixels at the screen's density. */
fun autoDpToPx(dp: Float): Int = (dp * AppContextHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()

/** A count in short: 999, 1.2K, 35K, 1.2M; none is 0. */
fun formatCountShort(count: Int?): String {
    // Null counts as 0.
    val n = count ?: 0
    val (value, unit) = when {
        // Values below 1,000, negative ones included, are returned as plain digits.
        n < 1_000 -> return n.toString()
        // 1,234 becomes 1.234 and prints as "1.2" + "K". 35,000 becomes 35.0, loses its ".0" and
        // prints as "35K".
        n < 1_000_000 -> n / 1e3 to "K"
        else -> n / 1e6 to "M"
    }
    // Locale.ROOT keeps "." as the decimal mark whatever the device language.
    return "%.1f".format(Locale.ROOT, value).removeSuffix(".0") + unit
}

/** Whether [activity] can still show a dialog or start another: it is neither finishing nor destroyed. */
fun canHostUi(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

/** Lists [list] in [rv] on a grid of [spanCount] columns, each entry's picture and name; a tap hands [onItemClick] its picture and position. */
fun setSmartHomeRcvAdapterT(rv: RecyclerView, spanCount: Int, list: List<HelpBean>, onItemClick: (View, Int) -> Unit) {
    // The grid's models are set once from list. The click listener is on the row's llItem
    // container.
    rv.grid(spanCount).setup {
        addType<HelpBean>(R.layout.item_help)
        onBind {
            val item = getModel<HelpBean>()
            itemView.findViewById<ImageView>(R.id.ivGesture).setImageResource(item.img)
            itemView.findViewById<TextView>(R.id.tvName).text = item.name
        }
        // The click passes the row's picture view rather than the row itself, along with the model
        // position.
        onClick(R.id.llItem) { onItemClick(itemView.findViewById(R.id.ivGesture), modelPosition) }
    }.models = list
}
