/*
 * Feeds the Chosen page's series banner. Each holder inflates the banner's child layout, and each
 * bind fills it from a SeriesBean, blurs over the cover and sets a HomeSeriesBannerClickListener
 * built from this adapter and that series. onSeriesClick passes a series on to the callback given
 * at construction, so the owner decides what opens. onSeriesMoreClick ignores its series and opens
 * the series home.
 */
package com.pa.news.ui.main.home.chosen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pa.news.R
import com.pa.news.app.utils.openSeriesChosen
import com.pa.news.app.utils.setupBlurView
import com.pa.news.bean.SeriesBean
import com.pa.news.databinding.ItemChosenSeriesBannerChildBinding
import com.youth.banner.adapter.BannerAdapter

/** The Chosen page's banner of series: each with its cover, title, description and number of articles; a click hands it to [onItemClick]. */
class HomeSeriesBannerAdapter(list: List<SeriesBean>, private val onItemClick: (SeriesBean) -> Any?) :
    BannerAdapter<SeriesBean, HomeSeriesBannerAdapter.Holder>(list) {

    class Holder(val binding: ItemChosenSeriesBannerChildBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without being attached, because the banner adds the view itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemChosenSeriesBannerChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: Holder, data: SeriesBean, position: Int, size: Int) {
        val binding = holder.binding
        binding.txTitle.text = data.title
        binding.txContent.text = data.desc
        /**
         * The article count fills the home_series_articles format string; for example, a count of
         * 12 is placed into that string's text.
         */
        binding.txNum.text = holder.itemView.context.getString(R.string.home_series_articles, data.articlesCount)
        Glide.with(holder.itemView).load(data.cover).into(binding.ivLogo)
        /**
         * The blur is set up over the cover on every bind, after the cover's load has started.
         */
        setupBlurView(binding.blurView, binding.ivLogo)
        /**
         * A new listener is set on each bind, so a recycled holder always carries the series it
         * now shows.
         */
        holder.itemView.setOnClickListener(HomeSeriesBannerClickListener(this, data, 0))
    }

    companion object {
        @JvmStatic
        fun onSeriesClick(adapter: HomeSeriesBannerAdapter, series: SeriesBean, view: View) {
            // The callback's result is dropped.
            adapter.onItemClick(series)
        }

        /** More series: the series home. */
        @JvmStatic
        fun onSeriesMoreClick(adapter: HomeSeriesBannerAdapter, series: SeriesBean, view: View) = openSeriesChosen()
    }
}
