/*
 * Feeds the Chosen page's column banner. Each holder inflates the banner's child layout, and each
 * bind fills it from a ColumnBean and sets a HomeColumnBannerClickListener built from this adapter
 * and that column. onColumnClick passes a column on to the callback given at construction, so the
 * owner decides what the click opens.
 */
package com.pa.news.ui.main.home.chosen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pa.news.app.utils.openColumnChosen
import com.pa.news.bean.ColumnBean
import com.pa.news.databinding.ItemChosenBannerChildBinding
import com.youth.banner.adapter.BannerAdapter

/** The Chosen page's banner of columns: each with its picture, name and description; a click hands it to [onItemClick]. */
class HomeColumnBannerAdapter(list: List<ColumnBean>, private val onItemClick: (ColumnBean) -> Any?) :
    BannerAdapter<ColumnBean, HomeColumnBannerAdapter.Holder>(list) {

    class Holder(val binding: ItemChosenBannerChildBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without being attached, because the banner adds the view itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemChosenBannerChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: Holder, data: ColumnBean, position: Int, size: Int) {
        holder.binding.txTitle.text = data.name
        holder.binding.txContent.text = data.desc
        /**
         * Each bind starts a fresh load into ivLogo, so a recycled holder's image is replaced by
         * the current column's picture.
         */
        Glide.with(holder.itemView).load(data.picture).into(holder.binding.ivLogo)
        /**
         * A new listener is set on each bind, so a recycled holder always carries the column it
         * now shows.
         */
        holder.itemView.setOnClickListener(HomeColumnBannerClickListener(this, data, 0))
    }

    companion object {
        @JvmStatic
        fun onColumnClick(adapter: HomeColumnBannerAdapter, column: ColumnBean, view: View) {
            // The callback's result is dropped.
            adapter.onItemClick(column)
        }

        /** More columns: the list of them. */
        @JvmStatic
        fun onColumnMoreClick(adapter: HomeColumnBannerAdapter, column: ColumnBean, view: View) = openColumnChosen()
    }
}
