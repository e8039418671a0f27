/*
 * Lists the columns page by page, with a horizontal row of the user's followed columns kept as the
 * first item of the same list. A refresh asks ColumnVM for the first page and, through loadChosen,
 * for the followed columns, and both answers end in showChosen so the row sits on top. A column's
 * button toggles following through ColumnVM.putColumnFocus. The followState map it posts updates
 * the buttons and reloads the row. The field chosen is the state these paths share.
 */
package com.pa.news.ui.common.column

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.formatCountShort
import com.pa.news.app.utils.judgeLogin
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.openColumnDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ColumnBean
import com.pa.news.databinding.FragColumnChosenBinding
import com.pa.news.databinding.ItemColumnAuthorBinding
import com.pa.news.databinding.ItemColumnBinding
import com.pa.news.databinding.ItemRcvBinding
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.loadCircleImage
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone

/**
 * The columns: those the user follows (chosen) in a row on top, then every column with its latest article, each
 * with its follow button.
 */
class ColumnChosenFrag : BaseFragment<ColumnVM, FragColumnChosenBinding>() {
    /**
     * The last followed columns received; only a getChosen answer replaces them, so after a logout
     * the old list stays here but showChosen no longer shows it.
     */
    private var chosen = ArrayList<ColumnBean>()

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(ColumnChosenUiFunction(this, 1)::invoke)
        mViewBind.ivBack.clickNoRepeat(action = ColumnChosenUiFunction(this, 2)::invoke)
        mViewBind.rcvCom.linear().setup(ColumnChosenBindingFunction(this, 1)::invoke)
        mViewBind.page.onRefresh(ColumnChosenUiFunction(this, 3)::invoke)
        mViewBind.page.onLoadMore(ColumnChosenUiFunction(this, 4)::invoke)
    }

    override fun createObserver() {
        mViewModel.data.observe(viewLifecycleOwner) { ColumnChosenUiFunction(this, 6).invoke(it) }
        mViewModel.followState.observe(viewLifecycleOwner) { ColumnChosenUiFunction(this, 7).invoke(it) }
    }

    override fun lazyLoadData() {
        // With BRV's default, showLoading also runs the refresh handler set in initView, which
        // makes the first requests.
        mViewBind.page.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // A column followed or unfollowed on its own page shows here once the list loads again.
        if (CacheUtil.takeColumnsChosenDirty()) mViewBind.page.refresh()
    }

    /** The followed columns, logged in, for the row on top. */
    private fun loadChosen() {
        // Logged out, no request is made and showChosen just drops the row; logged in, the row
        // changes only once the server answers.
        if (CacheUtil.isLogin()) mViewModel.getChosen { chosen = it; showChosen() } else showChosen()
    }

    /** Puts the row of followed columns on top of the list, or takes it away when there are none. */
    private fun showChosen() {
        // Keeps only the column models, which drops the old row (an ArrayList model) from the top;
        // e.g. [row, A, B] becomes [A, B].
        val columns = mViewBind.rcvCom.bindingAdapter.models.orEmpty().filter { it is ColumnBean }
        // The row is one model, a copy of chosen, added only when logged in with at least one
        // followed column; then [A, B] becomes [row, A, B].
        val row = if (CacheUtil.isLogin() && chosen.isNotEmpty()) listOf(ArrayList(chosen)) else listOf()
        mViewBind.rcvCom.bindingAdapter.models = row + columns
    }

    private fun bindFollow(button: TextView, followed: Boolean) {
        button.setText(if (followed) R.string.subscribed else R.string.add_subscribe)
        // Followed shows the subscribed text in white on shape_r16; otherwise the add text in
        // c_0088FF on shape_line_r20. Both keep the same background tint.
        button.setTextColor(button.context.getColor(if (followed) R.color.white else R.color.c_0088FF))
        button.setBackgroundResource(if (followed) R.drawable.shape_r16 else R.drawable.shape_line_r20)
        button.backgroundTintList = button.context.getColorStateList(R.color.c_0088FF)
    }

    companion object {
        @JvmStatic
        fun setupColumnList(frag: ColumnChosenFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            // The row of followed columns is an ArrayList model drawn with item_rcv; every other
            // model is a column drawn with item_column.
            adapter.addType<ArrayList<*>>(R.layout.item_rcv)
            adapter.addType<ColumnBean>(R.layout.item_column)
            adapter.onBind(ColumnChosenUiFunction(frag, 0)::invoke)
            // Only the follow button of a list item gets this click; the row's own items are set
            // up by setupChosenList.
            adapter.onClick(R.id.btnSubscribe, block = ColumnChosenBindingFunction(frag, 0)::invoke)
            return Unit
        }

        @JvmStatic
        fun setupChosenList(frag: ColumnChosenFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<ColumnBean>(R.layout.item_column_author)
            adapter.onBind(ColumnChosenUiFunction(frag, 5)::invoke)
            return Unit
        }

        /** A column of the list: its owner, its latest article, and whether the user follows it. */
        @JvmStatic
        fun bindColumnItem(frag: ColumnChosenFrag, holder: BindingAdapter.BindingViewHolder): Any {
            // BRV uses the layout id as view type, so this tells the row from a column. The row's
            // nested list is set up horizontally and given the followed columns on each bind.
            if (holder.itemViewType == R.layout.item_rcv) {
                holder.getBinding<ItemRcvBinding>().rcvCom.linear(RecyclerView.HORIZONTAL)
                    .setup(ColumnChosenBindingFunction(frag, 2)::invoke).models = holder.getModel<ArrayList<ColumnBean>>()
                return Unit
            }
            val binding = holder.getBinding<ItemColumnBinding>()
            val column = holder.getModel<ColumnBean>()
            holder.context.loadCircleImage(column.picture, binding.ivUserHeader, R.drawable.ic_header_com)
            binding.tvName.text = column.name
            binding.tvSigh.text = column.desc
            // Only the newest article, the first of articles, shows; with none, the article block
            // is gone and so is its click to onColumnItemClick.
            val latest = column.articles.firstOrNull()
            binding.item.visibleOrGone(latest != null)
            binding.tvTitle.text = latest?.title
            binding.tvContent.text = latest?.desc
            binding.tvTime.text = latest?.time
            // The button reads isFocus, which onStateMapChanged sets after a follow, so the next
            // bind shows the new state.
            frag.bindFollow(binding.btnSubscribe, column.isFocus)
            binding.topView.setOnClickListener(ColumnChosenClickListener(column, 0))
            binding.item.setOnClickListener(ColumnChosenClickListener(column, 1))
            return Unit
        }

        /** A followed column of the row on top. */
        @JvmStatic
        fun bindChosenItem(frag: ColumnChosenFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val binding = holder.getBinding<ItemColumnAuthorBinding>()
            val column = holder.getModel<ColumnBean>()
            holder.context.loadCircleImage(column.picture, binding.ivUserHeader, R.drawable.ic_header_com)
            binding.tvName.text = column.name
            // With no metric the article count shows 0.
            binding.tvArticleNum.text = holder.context.getString(R.string.num_article, column.metric?.published ?: 0)
            binding.tvFansNum.text = holder.context.getString(R.string.column_fans_num, formatCountShort(column.followersCount))
            // Every column of the row came from getChosen with isFocus set, so its button always
            // shows followed.
            frag.bindFollow(binding.btnSubscribe, true)
            binding.item.setOnClickListener(ColumnChosenClickListener(column, 2))
            return Unit
        }

        /** The follow button: logged in, the column is followed or unfollowed; else the login screen opens. */
        @JvmStatic
        fun onItemClick(frag: ColumnChosenFrag, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any {
            val column = holder.getModel<ColumnBean>()
            val binding = holder.getBinding<ItemColumnBinding>()
            // Nothing on screen changes here; the button turns when followState answers.
            frag.judgeLogin { toggleFollow(frag, column, binding) }
            return Unit
        }

        /** Follows [column], or unfollows it. */
        @JvmStatic
        fun toggleFollow(frag: ColumnChosenFrag, column: ColumnBean, binding: ItemColumnBinding): Any {
            frag.mViewModel.putColumnFocus(column)
            return Unit
        }

        @JvmStatic
        fun onColumnClick(column: ColumnBean, view: View): Any {
            // A column with no id opens nothing.
            openColumnDetail(column.id ?: return Unit, column.picture)
            return Unit
        }

        /** The column's latest article clicked: its detail opens. */
        @JvmStatic
        fun onColumnItemClick(column: ColumnBean, view: View): Any = openArticleDetail(column.articles.first().id)

        @JvmStatic
        fun onChosenColumnClick(column: ColumnBean, view: View): Any = onColumnClick(column, view)

        @JvmStatic
        fun initImmersionBar(frag: ColumnChosenFrag, bar: ImmersionBar): Any = bar.titleBarMarginTop(frag.mViewBind.ivBack)

        /** Back. */
        @JvmStatic
        fun onViewClicked(frag: ColumnChosenFrag, view: View): Any = frag.findNavController().navigateUp()

        @JvmStatic
        fun onRefresh(frag: ColumnChosenFrag, page: PageRefreshLayout): Any {
            // Both requests go out together; showChosen runs after each answer, so whichever lands
            // last, the row ends up first.
            frag.mViewModel.getList(true)
            frag.loadChosen()
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: ColumnChosenFrag, page: PageRefreshLayout): Any {
            // Load more leaves the row alone: only a refreshed page runs showChosen again.
            frag.mViewModel.getList(false)
            return Unit
        }

        @JvmStatic
        fun onListDataChanged(frag: ColumnChosenFrag, state: ListDataUiState<*>): Any {
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            // Only a successful refresh rebuilds the row, since the new page data holds columns
            // alone; appended pages keep the row already on top.
            if (state.isSuccess && state.isRefresh) frag.showChosen()
            return Unit
        }

        /** Columns followed or unfollowed here: their buttons and the row on top follow. */
        @JvmStatic
        fun onStateMapChanged(frag: ColumnChosenFrag, state: Map<*, *>): Any {
            // Each listed column whose id is a key takes the mapped value; other columns, and
            // values that are not Boolean, are left as they were. E.g. a map of id X to true sets
            // column X's isFocus to true.
            frag.mViewBind.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<ColumnBean>()
                .forEach { column -> (state[column.id] as? Boolean)?.let { column.isFocus = it } }
            // Every item rebinds, so each button reads the new isFocus.
            frag.mViewBind.rcvCom.adapter?.notifyDataSetChanged()
            // Reloads the followed columns, so a newly followed column joins the row and an
            // unfollowed one leaves it.
            frag.loadChosen()
            return Unit
        }
    }
}
