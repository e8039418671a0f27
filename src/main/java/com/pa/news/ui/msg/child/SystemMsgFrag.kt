/*
 * Lists notifications of kind "system" with the same paging as the push list, through
 * MsgCenterVM.getNotifications and its notifications LiveData. Rows are filled by bindNotification
 * from PushMsgFrag.kt. A tap marks the message read, then calls showSystemMsg with the message's
 * content and an ActionDispatcher built on the message and this fragment. update is the step that
 * navigates to the detail page, and list states reach smartPageListData through onListDataChanged.
 */
package com.pa.news.ui.msg.child

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.BindingAdapter
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.NotificationRes
import com.pa.news.databinding.LayoutCommonRvBinding
import com.pa.news.ui.ActionDispatcher
import com.pa.news.ui.dialog_common.showSystemMsg
import com.pa.news.ui.msg.MsgCenterFrag
import com.pa.news.ui.msg.MsgCenterVM
import com.pa.news.ui.msg.detail.MsgDetailFrag
import com.zalrabex.base_lib.bean.ListDataUiState

/** The system messages, newest first: a tap counts one read and shows it in its dialog, whose button opens its page. */
class SystemMsgFrag : BaseFragment<MsgCenterVM, LayoutCommonRvBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rcvCom.linear().setup {
            addType<NotificationRes>(R.layout.item_news)
            onBind { SystemMsgFragCallback(this@SystemMsgFrag, 2).invoke(this) }
        }
        mViewBind.page.onRefresh { SystemMsgFragCallback(this@SystemMsgFrag, 0).invoke(this) }
        mViewBind.page.onLoadMore { SystemMsgFragCallback(this@SystemMsgFrag, 1).invoke(this) }
    }

    override fun createObserver() {
        mViewModel.notifications.observe(viewLifecycleOwner) { SystemMsgFragCallback(this, 3).invoke(it) }
    }

    override fun lazyLoadData() {
        // The first load goes through refresh, the same path as a pull-down.
        mViewBind.page.refresh()
    }

    companion object {
        @JvmStatic
        fun onPageRefresh(frag: SystemMsgFrag, page: PageRefreshLayout): Any {
            // Only the flag differs between refresh and load-more. The kind "system" keeps this
            // list apart from the push list.
            frag.mViewModel.getNotifications(true, "system")
            return Unit
        }

        @JvmStatic
        fun onPageLoadMore(frag: SystemMsgFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getNotifications(false, "system")
            return Unit
        }

        @JvmStatic
        fun onBindItem(frag: SystemMsgFrag, holder: BindingAdapter.BindingViewHolder): Any {
            // The model is read afresh on every bind, and the listener captures it, so a recycled
            // row opens its current message.
            val res = holder.getModel<NotificationRes>()
            holder.bindNotification(res)
            holder.itemView.setOnClickListener {
                // The read mark is recorded on the tap, before the dialog shows, so closing the
                // dialog without confirming still leaves the message read.
                MsgCenterFrag.onMsgRead(it, "system", res.createdAt)
                // The dialog is given only the text. The message and the fragment go into
                // ActionDispatcher, so the confirm step has what it needs to navigate.
                showSystemMsg(res.content, ActionDispatcher(6, res, frag))
            }
            return Unit
        }

        @JvmStatic
        fun onListDataChanged(frag: SystemMsgFrag, state: ListDataUiState<*>): Any {
            // Each notifications state is handed to smartPageListData with the list, the refresh
            // layout and the empty-state picture.
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }

        /** The system message [res]'s dialog confirmed: its page. */
        @JvmStatic
        fun update(res: NotificationRes, frag: SystemMsgFrag): Any {
            // args(res) puts a null picture in the bundle, so for a system message the detail page
            // hides its image.
            frag.findNavController().navigate(R.id.nav_msg_detail, MsgDetailFrag.args(res))
            return Unit
        }
    }
}
