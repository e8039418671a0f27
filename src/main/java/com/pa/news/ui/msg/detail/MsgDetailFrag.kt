/*
 * Shows one message from five string arguments written by the two args builders: title, content,
 * creation time, picture and link. initView reads them from the arguments, formats the time with
 * TimeUtil.getRecentTime, and shows the picture and the link only when each is non-empty.
 * Notifications pass no picture and their targetUrl as the link. Column notices pass the column's
 * picture and a link made from the notice id, so that kind of link always shows.
 */
package com.pa.news.ui.msg.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.HtmlRenderUtil
import com.pa.news.bean.ColumnNoticeBean
import com.pa.news.bean.NotificationRes
import com.pa.news.databinding.FragMsgDetailBinding
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.TimeUtil
import com.zalrabex.base_lib.utils.loadImage
import com.zalrabex.base_lib.utils.view.visibleOrGone

/** A message's page (nav_msg_detail): its picture, title, time, text and link, which opens in the app. */
class MsgDetailFrag : BaseFragment<BaseViewModel, FragMsgDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The title row is pushed below the status bar by setupImmersionBar.
        applyDefaultImmersionBar { setupImmersionBar(this@MsgDetailFrag, this) }
        // requireArguments throws if there is no bundle, so this page has to be opened with one of
        // the args builders.
        val args = requireArguments()
        mViewBind.ivBack.setOnClickListener { findNavController().navigateUp() }
        mViewBind.tvMsgTitle.text = args.getString(TITLE)
        // A missing time is turned into an empty string before it is formatted.
        mViewBind.tvTime.text = TimeUtil.getRecentTime(args.getString(TIME).orEmpty())
        mViewBind.tvContent.text = args.getString(CONTENT)
        val picture = args.getString(PICTURE)
        // Visibility and loading use the same test, so a hidden image is never loaded. For
        // example, args(res) gives a null picture, so the view is gone and no load happens.
        mViewBind.imageView.visibleOrGone(!picture.isNullOrEmpty())
        if (!picture.isNullOrEmpty()) loadImage(requireContext(), picture, mViewBind.imageView, R.drawable.ic_empty)
        val link = args.getString(LINK).orEmpty()
        mViewBind.tvLink.text = link
        // With no link the text view is gone, so the click listener set below cannot be reached.
        mViewBind.tvLink.visibleOrGone(link.isNotEmpty())
        // The link goes to HtmlRenderUtil.handleContentLink with the page's context. A column
        // notice's link has the form /articles/{id}.
        mViewBind.tvLink.setOnClickListener { HtmlRenderUtil.handleContentLink(requireContext(), link) }
    }

    companion object {
        /**
         * These keys are shared by the args builders and initView, and both sides must use the
         * same constants.
         */
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val TIME = "time"
        private const val PICTURE = "picture"
        private const val LINK = "link"

        /**
         * PICTURE is always null here, which hides the image for notifications.
         */
        fun args(res: NotificationRes) =
            bundleOf(TITLE to res.title, CONTENT to res.content, TIME to res.createdAt, PICTURE to null, LINK to res.targetUrl)

        /** A column's notice: the column's picture, and its article's link. */
        fun args(notice: ColumnNoticeBean) = bundleOf(
            TITLE to notice.title, CONTENT to notice.desc, TIME to notice.createdAt,
            PICTURE to notice.column.picture, LINK to "/articles/${notice.id}"
        )

        @JvmStatic
        fun setupImmersionBar(frag: MsgDetailFrag, bar: ImmersionBar): Any {
            // rltTop gets a top margin so the back button and title sit below the status bar.
            bar.titleBarMarginTop(frag.mViewBind.rltTop)
            return Unit
        }
    }
}
