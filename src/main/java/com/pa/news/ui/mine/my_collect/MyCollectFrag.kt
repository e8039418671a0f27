/*
 * Shows the user's favourite articles page by page through a refresh layout. A manage mode lets
 * the user pick rows with a tap instead of opening them. isManage is the shared flag: row binding,
 * row clicks and the manage button all read it, and toggling it clears every pick and redraws the
 * rows. Deleting sends one cancel request per picked article and drops those articles from the
 * list at once. The top-level helpers at the end of the file bind rows, switch manage mode, pick
 * all and count picks on the shared FragEditListBinding. MyHistoryFrag uses them too, so they test
 * for both ArticleBean and ArticleHistory.
 */
package com.pa.news.ui.mine.my_collect

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ArticleHistory
import com.pa.news.databinding.FragEditListBinding
import com.pa.news.ui.common.series.detail.ArticleClickListener
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.myToast

/**
 * The user's favourite articles (nav_my_collect), by page; managing them, the articles picked are
 * taken out of the favourites.
 */
class MyCollectFrag : BaseFragment<MyCollectVM, FragEditListBinding>() {
    /**
     * Read when rows are bound and on every row click, so the rows must be redrawn whenever this
     * flag changes.
     */
    var isManage = false

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { CollectFragCallback(this@MyCollectFrag, 1).invoke(this) }
        mViewBind.titleTop.tvTitle.setText(R.string.my_collect)
        mViewBind.titleTop.tvRight.setText(R.string.manage)
        mViewBind.titleTop.ivBack.setOnClickListener(CollectClickListener(this, 0))
        mViewBind.titleTop.tvRight.setOnClickListener(CollectClickListener(this, 1))
        mViewBind.tvDelete.setOnClickListener(CollectClickListener(this, 2))
        mViewBind.checkAll.setOnClickListener { pickAll(mViewBind) }
        mViewBind.rcvCom.linear().divider(MineFunctionDispatcher(7)::invoke).setup { setupCollectList(this@MyCollectFrag, this, it) }
        mViewBind.page.onRefresh { CollectFragCallback(this@MyCollectFrag, 2).invoke(this) }
        mViewBind.page.onLoadMore { CollectFragCallback(this@MyCollectFrag, 3).invoke(this) }
    }

    override fun createObserver() {
        mViewModel.data.observe(viewLifecycleOwner) { CollectFragCallback(this, 0).invoke(it) }
    }

    override fun lazyLoadData() {
        // Starts the first load through the refresh layout, which runs the onRefresh handler set
        // in initView.
        mViewBind.page.refresh()
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: MyCollectFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        @JvmStatic
        fun onBackClicked(frag: MyCollectFrag, view: View) {
            frag.findNavController().navigateUp()
        }

        @JvmStatic
        fun onManageClicked(frag: MyCollectFrag, view: View) {
            frag.isManage = !frag.isManage
            // Every pick is cleared both on entering and on leaving manage mode, so each manage
            // session starts with nothing picked.
            frag.mViewBind.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<ArticleBean>().forEach { it.isSelect = false }
            showManage(frag.mViewBind, frag.isManage)
        }

        /** The articles picked leave the list and the favourites. */
        @JvmStatic
        fun onDeleteClicked(frag: MyCollectFrag, view: View) {
            val adapter = frag.mViewBind.rcvCom.bindingAdapter
            // The picks are read from the adapter's models, which are the same objects the row
            // clicks toggle.
            val picked = adapter.models.orEmpty().filterIsInstance<ArticleBean>().filter { it.isSelect }
            if (picked.isEmpty()) {
                myToast(frag.getString(R.string.please_select))
                return
            }
            // Sends one request per article, and the list does not wait for the answers.
            picked.forEach { frag.mViewModel.cancelCollect(it, MineFunctionDispatcher(6)::invoke) }
            // Rows are removed by equality against the picked set, before the server replies.
            adapter.models = adapter.models.orEmpty() - picked.toSet()
            // Refreshes the pick count, which is now 0, and the pick-all box.
            showPicked(frag.mViewBind)
        }

        @JvmStatic
        fun onCollectResult(result: Any?): Any {
            "$result".loge("MyCollectFrag")
            return Unit
        }

        @JvmStatic
        fun onListDataChanged(frag: MyCollectFrag, state: ListDataUiState<*>): Any {
            // Hands the new page to smartPageListData, then recounts the picks, because the models
            // may have changed.
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            showPicked(frag.mViewBind)
            return Unit
        }

        @JvmStatic
        fun onRefresh(frag: MyCollectFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(true)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: MyCollectFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(false)
            return Unit
        }

        @JvmStatic
        fun setupDecoration(decoration: DefaultDecoration): Any {
            decoration.setDivider(1, true)
            return Unit
        }

        /** An article: picked while managing, else opened. */
        @JvmStatic
        fun setupCollectList(frag: MyCollectFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<ArticleBean>(R.layout.item_mine_article)
            adapter.onBind {
                val article = getModel<ArticleBean>()
                // Passes the current mode so the check icon shows only while managing.
                bindEditItem(this, article.title, article.cover, article.time, frag.isManage, article.isSelect)
                itemView.setOnClickListener {
                    // Outside manage mode the tap goes to ArticleClickListener and nothing is
                    // picked.
                    if (!frag.isManage) return@setOnClickListener ArticleClickListener(article, 9).onClick(it)
                    article.isSelect = !article.isSelect
                    // Redraws only this row. modelPosition is read when the row is tapped, so it
                    // is still correct after other rows have been removed.
                    adapter.notifyItemChanged(modelPosition)
                    showPicked(frag.mViewBind)
                }
            }
            return Unit
        }

        @JvmStatic
        fun onArticleClick(article: ArticleBean, view: View) = openArticleDetail(article.id)
    }
}

/** An article of an editable list: its title, cover and time, and, while managing, whether it is picked. */
fun bindEditItem(holder: BindingAdapter.BindingViewHolder, title: String, cover: String, time: String, isManage: Boolean, isSelect: Boolean) {
    holder.itemView.findViewById<TextView>(R.id.tvTitle).text = title
    holder.itemView.findViewById<TextView>(R.id.tvTime).text = time
    Glide.with(holder.context).load(cover).into(holder.itemView.findViewById(R.id.ivCover))
    val check = holder.itemView.findViewById<ImageView>(R.id.ivCheck)
    // The check icon shows only while managing, and its selected state marks whether the row is
    // picked.
    check.isVisible = isManage
    check.isSelected = isSelect
}

/** Managing or not: the bottom bar, the title's button and the list's marks follow. */
fun showManage(binding: FragEditListBinding, isManage: Boolean) {
    binding.lltBottom.isVisible = isManage
    binding.titleTop.tvRight.setText(if (isManage) R.string.tab_edit_done else R.string.manage)
    // Redraws every row so each check icon appears or hides with the mode.
    binding.rcvCom.adapter?.notifyDataSetChanged()
    // Recounts the picks after the mode change.
    showPicked(binding)
}

/** Every row picked, or none when all are. */
fun pickAll(binding: FragEditListBinding) {
    // If the box is not yet selected this picks every row; otherwise it unpicks every row.
    // Example: with 3 rows and 1 picked the box is off, so all 3 become picked.
    val all = !binding.checkAll.isSelected
    // Handles both row types, so one helper serves both the favourites list and the history list.
    binding.rcvCom.bindingAdapter.models.orEmpty().forEach { (it as? ArticleBean)?.isSelect = all; (it as? ArticleHistory)?.isSelect = all }
    binding.rcvCom.adapter?.notifyDataSetChanged()
    showPicked(binding)
}

/** How many of the list are picked, and whether all are. */
fun showPicked(binding: FragEditListBinding) {
    val models = binding.rcvCom.bindingAdapter.models.orEmpty()
    // A row of neither type counts as not picked.
    val picked = models.count { (it as? ArticleBean)?.isSelect ?: (it as? ArticleHistory)?.isSelect ?: false }
    binding.tvSelect.text = binding.root.context.getString(R.string.select_count, picked)
    // The box is on only when the list is not empty and every row is picked. An empty list gives 0
    // == 0 but the box stays off.
    binding.checkAll.isSelected = picked > 0 && picked == models.size
}
