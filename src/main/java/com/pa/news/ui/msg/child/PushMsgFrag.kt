/*
 * Shows notifications of kind "push" in a paged list with pull-to-refresh. Refresh and load-more
 * both call MsgCenterVM.getNotifications, with the flag true or false and the kind "push". The
 * results come back through the notifications LiveData, and its observer hands each state to
 * smartPageListData, which fills the list and the refresh layout. Each row is filled by
 * bindNotification, which SystemMsgFrag also uses. A tap records the message as read before it
 * opens the message's target link.
 */
package com.pa.news.ui.msg.child

import android.os.Bundle
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.HtmlRenderUtil
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.NotificationRes
import com.pa.news.databinding.LayoutCommonRvBinding
import com.pa.news.ui.main.calendar.CalendarAdapterCallback
import com.pa.news.ui.msg.MsgCenterFrag
import com.pa.news.ui.msg.MsgCenterVM
import com.zalrabex.base_lib.utils.TimeUtil

/** The push messages, newest first: a tap counts one read and opens what it links to. */
class PushMsgFrag : BaseFragment<MsgCenterVM, LayoutCommonRvBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rcvCom.linear().setup {
            addType<NotificationRes>(R.layout.item_news)
            onBind { CalendarAdapterCallback(this@setup, 2).invoke(this) }
        }
        mViewBind.page.onRefresh { PushMsgFragCallback(this@PushMsgFrag, 0).invoke(this) }
        mViewBind.page.onLoadMore { PushMsgFragCallback(this@PushMsgFrag, 1).invoke(this) }
    }

    override fun createObserver() {
        mViewModel.notifications.observe(viewLifecycleOwner) {
            // Each state is passed on with the list, the refresh layout and the empty-state
            // picture, so paging and the empty view are handled in one place.
            smartPageListData(it, mViewBind.rcvCom, mViewBind.page, R.drawable.ic_empty)
        }
    }

    override fun lazyLoadData() {
        // The first load goes through refresh, so it takes the same path as a pull-down.
        mViewBind.page.refresh()
    }

    companion object {
        @JvmStatic
        fun onPageRefresh(frag: PushMsgFrag, page: PageRefreshLayout): Any {
            // Refresh passes true and load-more passes false, both with "push". Only the flag
            // differs between the two, and the view model pages by it.
            frag.mViewModel.getNotifications(true, "push")
            return Unit
        }

        @JvmStatic
        fun onPageLoadMore(frag: PushMsgFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getNotifications(false, "push")
            return Unit
        }

        @JvmStatic
        fun onBindItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any {
            // The model is read again on every bind because holders are recycled. The click
            // listener captures this res, so it is replaced whenever the row is bound again.
            val res = holder.getModel<NotificationRes>()
            holder.bindNotification(res)
            holder.itemView.setOnClickListener {
                // The read mark uses the message's creation time and is recorded before the link
                // opens. A message without targetUrl is only marked read.
                MsgCenterFrag.onMsgRead(it, "push", res.createdAt)
                res.targetUrl?.let { url -> HtmlRenderUtil.handleContentLink(holder.context, url) }
            }
            return Unit
        }
    }
}

/** A notification in a list row: its time, title and text. */
fun BindingAdapter.BindingViewHolder.bindNotification(res: NotificationRes) {
    // The views are looked up by id on every bind, so any layout bound this way must contain
    // tvTime, tvTitle and tvContent.
    itemView.findViewById<TextView>(R.id.tvTime).text = TimeUtil.getRecentTime(res.createdAt)
    itemView.findViewById<TextView>(R.id.tvTitle).text = res.title
    itemView.findViewById<TextView>(R.id.tvContent).text = res.content
}
