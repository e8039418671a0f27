/*
 * Lists the notices of followed columns in pages. Refresh and load-more call getNoReadColumn on
 * MsgCenterVM, which posts to columnNotices, and onListDataChanged hands each state to
 * smartPageListData. Each row gets three click targets, each a ColumnNoticeClickListener: the
 * whole row, the column name and the title. onNoticeClick and onNoticeDetailClick mark the notice
 * read under "columns" and then open the detail page or the article. onNoticeColumnClick opens the
 * column and marks nothing.
 */
package com.pa.news.ui.msg.child

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.openColumnDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ColumnNoticeBean
import com.pa.news.databinding.LayoutCommonRvBinding
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.pa.news.ui.msg.MsgCenterFrag
import com.pa.news.ui.msg.MsgCenterVM
import com.pa.news.ui.msg.detail.MsgDetailFrag
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.TimeUtil

/**
 * The notices of the columns the user follows, newest first: a notice opens its page, its column's name the column,
 * its title the article; opening one counts it read.
 */
class SubscribeMsgFrag : BaseFragment<MsgCenterVM, LayoutCommonRvBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rcvCom.linear().setup {
            addType<ColumnNoticeBean>(R.layout.item_news)
            onBind(MineFunctionDispatcher(13)::invoke)
        }
        mViewBind.page.onRefresh { SubscribeMsgFragCallback(this@SubscribeMsgFrag, 1).invoke(this) }
        mViewBind.page.onLoadMore { SubscribeMsgFragCallback(this@SubscribeMsgFrag, 2).invoke(this) }
    }

    override fun createObserver() {
        mViewModel.columnNotices.observe(viewLifecycleOwner) { SubscribeMsgFragCallback(this, 0).invoke(it) }
    }

    /**
     * The first load runs through refresh, so the list starts from its first page.
     */
    override fun lazyLoadData() {
        mViewBind.page.refresh()
    }

    companion object {
        @JvmStatic
        fun onListDataChanged(frag: SubscribeMsgFrag, state: ListDataUiState<*>): Any {
            // Every state posted to columnNotices ends up here and goes to smartPageListData with
            // the list, the refresh layout and the empty-state picture.
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }

        @JvmStatic
        fun onPageRefresh(frag: SubscribeMsgFrag, page: PageRefreshLayout): Any {
            // Refresh passes true and load-more passes false. Both feed the same columnNotices
            // LiveData.
            frag.mViewModel.getNoReadColumn(true)
            return Unit
        }

        @JvmStatic
        fun onPageLoadMore(frag: SubscribeMsgFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getNoReadColumn(false)
            return Unit
        }

        /** A notice: its time, its column's name and its title. */
        @JvmStatic
        fun onBindItem(holder: BindingAdapter.BindingViewHolder): Any {
            // The model is read on every bind, and all three listeners are set again, so a
            // recycled row never keeps an older notice.
            val notice = holder.getModel<ColumnNoticeBean>()
            val column = holder.itemView.findViewById<TextView>(R.id.tvTitle)
            val title = holder.itemView.findViewById<TextView>(R.id.tvContent)
            holder.itemView.findViewById<TextView>(R.id.tvTime).text = TimeUtil.getRecentTime(notice.createdAt)
            // The column's name is shown as it is given. The column id is checked only when the
            // name is tapped.
            column.text = notice.column.name
            title.text = notice.title
            // The column name and the title have their own listeners and so take their own taps.
            // This row listener fires only for taps elsewhere on the row.
            holder.itemView.setOnClickListener(ColumnNoticeClickListener(notice, 0))
            column.setOnClickListener(ColumnNoticeClickListener(notice, 1))
            title.setOnClickListener(ColumnNoticeClickListener(notice, 2))
            return Unit
        }

        @JvmStatic
        fun onNoticeClick(notice: ColumnNoticeBean, view: View) {
            // The read mark comes before navigation. The detail page then gets the bundle from
            // MsgDetailFrag.args(notice), which holds the column's picture and a link built from
            // the notice id.
            MsgCenterFrag.onMsgRead(view, "columns", notice.createdAt)
            view.findNavController().navigate(R.id.nav_msg_detail, MsgDetailFrag.args(notice))
        }

        @JvmStatic
        fun onNoticeColumnClick(notice: ColumnNoticeBean, view: View) {
            // A column without an id returns at once, so the tap does nothing at all.
            openColumnDetail(notice.column.id ?: return)
        }

        @JvmStatic
        fun onNoticeDetailClick(notice: ColumnNoticeBean, view: View) {
            MsgCenterFrag.onMsgRead(view, "columns", notice.createdAt)
            // Opens the article with the notice's own id, the same id that MsgDetailFrag.args
            // turns into the /articles/ link.
            openArticleDetail(notice.id)
        }
    }
}
