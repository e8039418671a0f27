/*
 * Binds SearchFrag's landing list. Each keyword group (SearchType) gets a title row and a nested
 * horizontal list of tags, and each hot article gets a ranked row. Tapping a tag passes its
 * position to SearchVmFunction with a selector that depends on whether the group is the history.
 * Only the history group's title clears, and only hot keywords get the hot badge.
 */
package com.pa.news.ui.search.hot

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.utils.formatCountShort
import com.pa.news.bean.SearchHotArticleItem
import com.pa.news.databinding.ItemSearchHotNewsBinding
import com.pa.news.databinding.ItemSearchHotWordsBinding
import com.pa.news.databinding.ItemSearchHotWordsTagBinding
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.utils.view.visibleOrGone

/** A group of keywords on the search's landing list: the history ([clearable]) or the hot keywords. */
class SearchType(@StringRes val title: Int, val words: List<String>, val clearable: Boolean)

/** The search's landing list: the keyword groups, each keyword searched when tapped, and the hot articles. */
object SearchHelper {
    @JvmStatic
    fun setupSearchList(frag: SearchFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
        adapter.addType<SearchType>(R.layout.item_search_hot_words)
        adapter.addType<SearchHotArticleItem>(R.layout.item_search_hot_news)
        adapter.onBind { SearchFragFunction(frag, 9).invoke(this) }
        return Unit
    }

    @JvmStatic
    fun bindItem(frag: SearchFrag, holder: BindingAdapter.BindingViewHolder): Any {
        if (holder.itemViewType == R.layout.item_search_hot_news) {
            val item = holder.getModel<SearchHotArticleItem>()
            val binding = holder.getBinding<ItemSearchHotNewsBinding>()
            // The rank is the item's position in hotArticles plus one, so the third article shows
            // "3". An item not found by indexOf shows "0".
            binding.tvNum.text = (frag.mViewModel.hotArticles.value.orEmpty().indexOf(item) + 1).toString()
            binding.tvContent.text = item.article.title
            binding.tvHot.text = formatCountShort(item.hits)
            binding.root.setOnClickListener { frag.mViewModel.openArticle(item.article.id) }
            return Unit
        }
        val group = holder.getModel<SearchType>()
        val binding = holder.getBinding<ItemSearchHotWordsBinding>()
        binding.tvHotWords.setText(group.title)
        binding.tvHotWords.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (group.clearable) R.drawable.ic_close else 0, 0)
        // Tapping the title clears only the history group; on hot keywords it does nothing.
        binding.tvHotWords.setOnClickListener { if (group.clearable) frag.mViewModel.clearHistory() }
        // The layout manager and divider are set once per view holder, so a recycled row does not
        // stack another decoration on each bind.
        if (binding.rcvWords.adapter == null) {
            binding.rcvWords.linear(RecyclerView.HORIZONTAL)
                .divider(MineFunctionDispatcher(if (group.clearable) 26 else 25)::invoke)
        }
        // setup runs on every bind and the models are replaced, so a recycled row shows the new
        // group's words.
        binding.rcvWords.setup {
            addType<String>(R.layout.item_search_hot_words_tag)
            onBind {
                val tag = getBinding<ItemSearchHotWordsTagBinding>()
                tag.tvHotWords.text = getModel<String>()
                // Only the first three hot keywords get the hot badge; history tags never do.
                tag.tvHot.visibleOrGone(!group.clearable && modelPosition < 3)
            }
            onClick(R.id.tvHotWords) { SearchVmFunction(frag.mViewModel, if (group.clearable) 0 else 3).invoke(modelPosition) }
        }.models = group.words
        return Unit
    }

    @JvmStatic
    fun setupHotDecoration(decoration: DefaultDecoration): Any {
        // An 8 dp gap.
        decoration.setDivider(8, true)
        return Unit
    }

    @JvmStatic
    fun setupHistoryDecoration(decoration: DefaultDecoration): Any {
        // A 6 dp gap.
        decoration.setDivider(6, true)
        return Unit
    }
}
