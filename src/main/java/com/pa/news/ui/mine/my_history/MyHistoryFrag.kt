/*
 * Shows the reading history page by page, with the same layout and manage mode as the favourites
 * page. It uses the shared helpers from MyCollectFrag's file to bind rows, switch mode, pick all
 * and count picks. isManage is read by the row binding and by every row click, and toggling it
 * clears all picks. Deleting needs a confirmation: onDeleteClicked collects the picked rows and
 * opens a commit hint. manageClick deletes a given list through the view model and removes those
 * rows from the list.
 */
package com.pa.news.ui.mine.my_history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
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
import com.pa.news.bean.ArticleHistory
import com.pa.news.databinding.FragEditListBinding
import com.pa.news.ui.ActionDispatcher
import com.pa.news.ui.dialog_common.showCommitHint
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.pa.news.ui.mine.my_collect.MyCollectFrag
import com.pa.news.ui.mine.my_collect.bindEditItem
import com.pa.news.ui.mine.my_collect.pickAll
import com.pa.news.ui.mine.my_collect.showManage
import com.pa.news.ui.mine.my_collect.showPicked
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.myToast

/**
 * The articles read on this device (nav_my_history), by page; managing them, the articles picked
 * are taken out of the history once that is confirmed.
 */
class MyHistoryFrag : BaseFragment<MyHistoryVM, FragEditListBinding>() {
    /**
     * Read when rows are bound and on every row click, and showManage redraws the rows after it
     * flips.
     */
    var isManage = false

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { HistoryFragCallback(this@MyHistoryFrag, 3).invoke(this) }
        mViewBind.titleTop.tvTitle.setText(R.string.my_history)
        mViewBind.titleTop.tvRight.setText(R.string.manage)
        mViewBind.titleTop.ivBack.setOnClickListener(HistoryClickListener(this, 0))
        mViewBind.titleTop.tvRight.setOnClickListener(HistoryClickListener(this, 1))
        mViewBind.tvDelete.setOnClickListener(HistoryClickListener(this, 2))
        mViewBind.checkAll.setOnClickListener { pickAll(mViewBind) }
        mViewBind.rcvCom.linear().divider(MineFunctionDispatcher(7)::invoke).setup { setupHistoryList(this@MyHistoryFrag, this, it) }
        mViewBind.page.onRefresh { HistoryFragCallback(this@MyHistoryFrag, 0).invoke(this) }
        mViewBind.page.onLoadMore { HistoryFragCallback(this@MyHistoryFrag, 4).invoke(this) }
    }

    override fun createObserver() {
        mViewModel.data.observe(viewLifecycleOwner) { HistoryFragCallback(this, 1).invoke(it) }
    }

    override fun lazyLoadData() {
        // The first load goes through the refresh layout's onRefresh handler.
        mViewBind.page.refresh()
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: MyHistoryFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        @JvmStatic
        fun onBackClicked(frag: MyHistoryFrag, view: View) {
            frag.findNavController().navigateUp()
        }

        @JvmStatic
        fun onManageClicked(frag: MyHistoryFrag, view: View) {
            frag.isManage = !frag.isManage
            // Picks are cleared whenever the mode flips, so each manage session starts with
            // nothing picked.
            frag.mViewBind.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<ArticleHistory>().forEach { it.isSelect = false }
            showManage(frag.mViewBind, frag.isManage)
        }

        @JvmStatic
        fun onDeleteClicked(frag: MyHistoryFrag, view: View) {
            // Only ArticleHistory rows count. If nothing is picked, a toast is shown and no dialog
            // opens.
            val picked = frag.mViewBind.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<ArticleHistory>().filter { it.isSelect }
            if (picked.isEmpty()) {
                myToast(frag.getString(R.string.please_select))
                return
            }
            // Nothing is deleted here; the picks travel in a new ArrayList together with the
            // fragment, and the list changes only in manageClick.
            showCommitHint(ActionDispatcher(5, ArrayList<Any>(picked), frag), frag.getString(R.string.hint_delete_history))
        }

        /** The articles [picked] leave the list and the history. */
        @JvmStatic
        fun manageClick(picked: ArrayList<Any>, frag: MyHistoryFrag): Any {
            @Suppress("UNCHECKED_CAST")
            frag.mViewModel.delete(picked as List<ArticleHistory>)
            val adapter = frag.mViewBind.rcvCom.bindingAdapter
            // Rows are removed at once by equality with the picks, and the pick count then falls
            // to 0.
            adapter.models = adapter.models.orEmpty() - picked.toSet()
            showPicked(frag.mViewBind)
            return Unit
        }

        @JvmStatic
        fun onListDataChanged(frag: MyHistoryFrag, state: ListDataUiState<*>): Any {
            // Hands the new page to smartPageListData, then recounts the picks, because the models
            // may have changed.
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            showPicked(frag.mViewBind)
            return Unit
        }

        @JvmStatic
        fun onRefresh(frag: MyHistoryFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(true)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: MyHistoryFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(false)
            return Unit
        }

        @JvmStatic
        fun setupHistoryList(frag: MyHistoryFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<ArticleHistory>(R.layout.item_mine_article)
            adapter.onBind { HistoryFragCallback(frag, 2).invoke(this) }
            return Unit
        }

        /** An article read: picked while managing, else opened. */
        @JvmStatic
        fun onBindItem(frag: MyHistoryFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val history = holder.getModel<ArticleHistory>()
            // The check icon shows only while managing.
            bindEditItem(holder, history.title, history.cover, history.time, frag.isManage, history.isSelect)
            holder.itemView.setOnClickListener {
                // Outside manage mode the tap opens the article by its id and nothing is picked.
                if (!frag.isManage) return@setOnClickListener onHistoryClick(history, it)
                history.isSelect = !history.isSelect
                // modelPosition is read when the row is tapped, so it still gives this row's place
                // after other rows have been removed.
                frag.mViewBind.rcvCom.bindingAdapter.notifyItemChanged(holder.modelPosition)
                showPicked(frag.mViewBind)
            }
            return Unit
        }

        @JvmStatic
        fun onHistoryClick(history: ArticleHistory, view: View) = openArticleDetail(history.id)
    }
}
