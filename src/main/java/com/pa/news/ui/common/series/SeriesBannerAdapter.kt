/*
 * Binds pinned series into the pages of a youth Banner. Each page is an ItemSeriesBinding,
 * inflated with the given context and stretched to fill the pager. It is then filled with the
 * cover image, the resolved name and description, and the article count. Both the start-reading
 * button and the whole card open the same series detail, passing the bean along with its id.
 */
package com.pa.news.ui.common.series

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pa.news.R
import com.pa.news.app.utils.openSeriesDetail
import com.pa.news.app.utils.resolveSeriesDesc
import com.pa.news.app.utils.resolveSeriesName
import com.pa.news.bean.SeriesBean
import com.pa.news.databinding.ItemSeriesBinding
import com.youth.banner.adapter.BannerAdapter
import com.zalrabex.base_lib.utils.loadImage

/** The series home's banner: a card a pinned series, with its cover, name, description and articles; each opens it. */
class SeriesBannerAdapter(datas: List<SeriesBean>?, private val context: Context) :
    BannerAdapter<SeriesBean, SeriesBannerAdapter.Holder>(datas) {

    class Holder(val binding: ItemSeriesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSeriesBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            // A ViewPager2's pages fill it; the layout's own height is that of a search result's row.
            root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        })

    /**
     * Listeners are set again on every bind, so a recycled page opens the series it now shows
     * rather than the one it was first bound to.
     */
    override fun onBindView(holder: Holder, data: SeriesBean, position: Int, size: Int) {
        val binding = holder.binding
        loadImage(context, data.cover, binding.ivBg)
        binding.tvTitle.text = resolveSeriesName(data)
        binding.tvContent.text = resolveSeriesDesc(data)
        binding.tvNum.text = context.getString(R.string.num_article, data.articlesCount)
        binding.btnStartRead.setOnClickListener { openSeriesDetail(data.id, data) }
        binding.root.setOnClickListener { openSeriesDetail(data.id, data) }
    }
}
