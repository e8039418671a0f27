/*
 * Shows one article as a single RecyclerView built from mixed models: the ArticleDetail itself,
 * its columns, at most one AI summary, the body strings and the reaction list. Each model type
 * maps to its own row layout. The view model keeps the article id from the arguments and exposes
 * three LiveData. Changes to detail and reactions each rebuild the whole list; favorite only
 * selects the star. lazyLoadData fetches detail and reactions separately, so the list can first
 * appear without reactions and gain them when they arrive. Following a column flips its flag in
 * place and redraws only that row.
 */
package com.pa.news.ui.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.HtmlRenderUtil
import com.pa.news.app.utils.judgeLogin
import com.pa.news.app.utils.resolveArticleContent
import com.pa.news.app.utils.resolveArticleTitle
import com.pa.news.bean.AiSummary
import com.pa.news.bean.ArticleDetail
import com.pa.news.bean.ColumnFather
import com.pa.news.bean.Reaction
import com.pa.news.databinding.FragArticleDetailBinding
import com.pa.news.databinding.ItemAuthorInfoBinding
import com.pa.news.databinding.ItemDAiSumBinding
import com.pa.news.databinding.ItemDContentBinding
import com.pa.news.databinding.ItemDEmojiChildBinding
import com.pa.news.databinding.ItemDEmojiListBinding
import com.pa.news.databinding.ItemDTitleLargeBinding
import com.pa.news.ui.detail.child.showAiSearchDialog
import com.pa.news.ui.detail.child.showTalkDialog
import com.pa.news.ui.search.ai.AiSearchHelper
import com.zalrabex.base_lib.utils.TimeUtil
import com.zalrabex.base_lib.utils.loadCircleImage
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.visibleOrGone

/**
 * An article (nav_article_detail, argument "id"): its title, columns and time, AI summary, body and reactions;
 * comments, collect, the AI's answers and sharing from its bars. Its server records the read.
 */
class ArticleDetailFrag : BaseFragment<ArticleDetailVm, FragArticleDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "id" becomes an empty string, while requireArguments throws if the fragment
        // has no arguments at all.
        mViewModel.articleId = requireArguments().getString("id").orEmpty()
        mViewBind.rcvCom.linear().setup { setupDetailList(this@ArticleDetailFrag, this) }
        mViewBind.ivBack.setOnClickListener { findNavController().navigateUp() }
        mViewBind.ivShare.setOnClickListener { shareDetail() }
        mViewBind.ivStar.setOnClickListener { judgeLogin { mViewModel.collect() } }
        mViewBind.ivTalk.setOnClickListener { showTalkDialog() }
        mViewBind.ivSearch.setOnClickListener { startNewFragment(R.id.nav_search) }
        // Does nothing until the detail has loaded.
        mViewBind.ivSearchAi.setOnClickListener { mViewModel.detail.value?.data?.let { showAiSearchDialog(it) } }
    }

    override fun createObserver() {
        mViewModel.detail.observe(viewLifecycleOwner) { showDetail() }
        mViewModel.reactions.observe(viewLifecycleOwner) { showDetail() }
        mViewModel.favorite.observe(viewLifecycleOwner) { mViewBind.ivStar.isSelected = it }
    }

    override fun lazyLoadData() {
        mViewModel.getDetail()
        mViewModel.getReactions()
    }

    /** The rows: title, each column with the time, the AI summary, the body, the reactions. */
    private fun showDetail() {
        // Nothing is drawn until the detail exists. Reactions that arrive first are drawn together
        // with it.
        val item = mViewModel.detail.value?.data ?: return
        mViewBind.tvTitleSmall.text = resolveArticleTitle(item)
        // For example, an article with no columns, two summaries and three body strings gives
        // seven rows once reactions have loaded. The rows are: the detail, one empty ColumnFather
        // (so the author row with the time still shows), the first summary, the three strings, and
        // the reaction list.
        mViewBind.rcvCom.bindingAdapter.models = listOf<Any>(item) +
            item.columns.ifEmpty { listOf(ColumnFather()) } +
            item.aiSummaries.take(1) +
            resolveArticleContent(item) +
            listOfNotNull(mViewModel.reactions.value)
    }

    companion object {
        private fun setupDetailList(frag: ArticleDetailFrag, adapter: BindingAdapter) {
            adapter.addType<ArticleDetail>(R.layout.item_d_title_large)
            adapter.addType<ColumnFather>(R.layout.item_author_info)
            adapter.addType<AiSummary>(R.layout.item_d_ai_sum)
            adapter.addType<String>(R.layout.item_d_content)
            // Matched by runtime class, so the reaction list is the only model that can land here:
            // it is added as one element, not flattened into the rows.
            adapter.addType<List<*>>(R.layout.item_d_emoji_list)
            adapter.onBind { bindDetailItem(frag, this) }
        }

        private fun bindDetailItem(frag: ArticleDetailFrag, holder: BindingAdapter.BindingViewHolder) {
            when (val model = holder.getModel<Any>()) {
                is ArticleDetail -> holder.getBinding<ItemDTitleLargeBinding>().tvTitle.text = resolveArticleTitle(model)
                is ColumnFather -> {
                    val binding = holder.getBinding<ItemAuthorInfoBinding>()
                    binding.tvName.text = model.column.name
                    // Every column row shows the article's publish time, not a time of its own.
                    binding.tvSign.text = TimeUtil.getRecentTime(frag.mViewModel.detail.value?.data?.publishedAt.orEmpty())
                    loadCircleImage(holder.context, model.column.picture, binding.ivUserHeader, R.drawable.ic_header_com)
                    // The follow button is hidden when the column has no id.
                    binding.btnFocus.visibleOrGone(model.column.id != null)
                    binding.btnFocus.setText(if (model.column.isFocus) R.string.subscribed else R.string.add_subscribe)
                    binding.btnFocus.setOnClickListener {
                        frag.judgeLogin {
                            // The flag is flipped locally only inside the follow call's
                            // completion, and the cached column choice is then marked dirty.
                            // notifyItemChanged redraws just this row, so the button label
                            // switches between subscribed and add.
                            frag.mViewModel.followColumn(model.column) {
                                model.column.isFocus = !model.column.isFocus
                                CacheUtil.markColumnsChosenDirty()
                                frag.mViewBind.rcvCom.adapter?.notifyItemChanged(holder.modelPosition)
                            }
                        }
                    }
                }
                is AiSummary -> holder.getBinding<ItemDAiSumBinding>().tvContent.text =
                    AiSearchHelper().renderMarkdown(model.text.orEmpty())
                is String -> HtmlRenderUtil.renderHtml(holder.getBinding<ItemDContentBinding>().tvContent, model)
                is List<*> -> holder.getBinding<ItemDEmojiListBinding>().rvChild.linear(RecyclerView.HORIZONTAL).setup {
                    addType<Reaction>(R.layout.item_d_emoji_child)
                    onBind {
                        val reaction = getModel<Reaction>()
                        val binding = getBinding<ItemDEmojiChildBinding>()
                        binding.ivImg.isSelected = reaction.isReacted
                        // The label is the reaction followed by its count; for example, a reaction
                        // "ok" with count 3 shows "ok 3".
                        binding.tvName.text = "${reaction.reaction} ${reaction.count}"
                        // A tap passes only the reaction's name to the view model's react.
                        binding.rootView.setOnClickListener { frag.mViewModel.react(reaction.reaction) }
                    }
                }.models = model
            }
        }
    }
}
