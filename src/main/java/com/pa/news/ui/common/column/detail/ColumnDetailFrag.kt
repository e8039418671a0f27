/*
 * Shows one column's detail page: a collapsing header with the column's name, description, article
 * and follower counts and picture, a follow button in both the header and the collapsed toolbar,
 * and a paged article list. initView reads the column id and picture from the fragment arguments
 * and wires clicks, refresh and load-more through ColumnDetailUiFunction instances, each built
 * with a different integer. lazyLoadData then starts the first refresh. The view model's detail
 * and list data, plus a shared follow-changed event, are observed and handed to
 * ColumnDetailUiFunction. Follow state and follower count are kept in fields so both buttons and
 * the count label are redrawn from one source.
 */
package com.pa.news.ui.common.column.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import captcha.SharedEvents
import com.drake.brv.PageRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.analytics.AnalyticsTracker
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.event.FollowEvent
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.formatCountShort
import com.pa.news.app.utils.judgeLogin
import com.pa.news.app.utils.setRcvDepthAdapter
import com.pa.news.app.utils.setupBlurView
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ColumnBean
import com.pa.news.databinding.FragColumnDetailBinding
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.loadCircleImage
import com.zalrabex.base_lib.utils.loadImage
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone
import app.share.ShareHelper
import kotlin.math.abs

class ColumnDetailFrag : BaseFragment<ColumnDetailVM, FragColumnDetailBinding>() {

    private var isCollapsedToolbarVisible: Boolean = false
    /**
     * Picture passed in the arguments; when present it takes precedence over the picture in the
     * loaded detail.
     */
    private var headerPictureUrl: String? = null
    private var isFollowed: Boolean = false
    /**
     * Stays null until the detail loads; follow events leave a null count null, and the label then
     * shows 0.
     */
    private var fansCount: Int? = null
    private var shareTitle: String? = null
    private var shareDesc: String? = null
    /**
     * Column id last sent to analytics, so refreshing the same column does not record a second
     * view.
     */
    private var trackedColumnId: String? = null

    private fun loadData() {
        mViewBind.page.refresh()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner removes these observers when the fragment's view is
        // destroyed.
        mViewModel.detail.observe(viewLifecycleOwner) { bean -> ColumnDetailUiFunction(this, 8).invoke(bean) }
        mViewModel.data.observe(viewLifecycleOwner) { state -> ColumnDetailUiFunction(this, 0).invoke(state) }
        SharedEvents.getInstance().columnFollowChanged
            .observe(viewLifecycleOwner) { event -> ColumnDetailUiFunction(this, 1).invoke(event) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(ColumnDetailUiFunction(this, 2)::invoke)
        setupToolbar()
        mViewBind.rcvCom.setRcvDepthAdapter()
        setupAppBar()
        setupHeaderBlur()
        // The id must be set before any load; onFollowEvent ignores every event while it is null.
        mViewModel.columnId = arguments?.getString(COLUMN_DETAIL_ID)
        headerPictureUrl = arguments?.getString(COLUMN_DETAIL_PICTURE)
        updateHeaderPicture(headerPictureUrl)
        mViewBind.page.onRefresh(ColumnDetailUiFunction(this, 3)::invoke)
        mViewBind.page.onLoadMore(ColumnDetailUiFunction(this, 4)::invoke)
    }

    override fun lazyLoadData() {
        mViewBind.page.showLoading()
        loadData()
    }

    private fun setupAppBar() {
        // mutate() gives the toolbar its own drawable state, so changing its alpha does not fade
        // other views sharing that background.
        val toolbarBg = mViewBind.toolbar.background?.mutate()
        mViewBind.toolbar.background = toolbarBg
        toolbarBg?.alpha = 0

        mViewBind.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val total = appBarLayout.totalScrollRange
            // Guards the division below when the header cannot scroll.
            if (total <= 0) return@addOnOffsetChangedListener

            // Example: totalScrollRange 400 and verticalOffset -260 give 0.65, so the folded
            // layout alpha is 0.65 and the toolbar background alpha is 165.
            val scrollRatio = abs(verticalOffset).toFloat() / total
            // The collapsed toolbar counts as shown once 65% of the header has scrolled away
            val shouldShowTitle = scrollRatio >= 0.65f
            mViewBind.layoutTopFold.alpha = scrollRatio
            toolbarBg?.alpha = (255 * scrollRatio).toInt()

            if (isCollapsedToolbarVisible != shouldShowTitle) {
                isCollapsedToolbarVisible = shouldShowTitle
            }
        }
    }

    private fun setupHeaderBlur() {
        mViewBind.blurHeaderBg.setupBlurView(mViewBind.headerBlurTarget, blurRadius = 8f)
    }

    private fun setupToolbar() {
        mViewBind.ivShare.clickNoRepeat(action = ColumnDetailUiFunction(this, 5)::invoke)
        mViewBind.btnSubscribe.clickNoRepeat(action = ColumnDetailUiFunction(this, 6)::invoke)
        mViewBind.btnToolbarFollow.clickNoRepeat(action = ColumnDetailUiFunction(this, 7)::invoke)
    }

    private fun toggleFollow() {
        judgeLogin { requestFollowToggle() }
    }

    private fun requestFollowToggle() {
        // Sends the current state so the view model can flip it; the callback only marks the
        // cached chosen-columns list dirty, and in this class isFollowed changes only in
        // bindColumnDetail and onFollowEvent.
        mViewModel.putColumnFocus(isFollowed = isFollowed) { _ ->
            CacheUtil.markColumnsChosenDirty()
        }
    }

    private fun bindColumnDetail(bean: ColumnBean) {
        mViewBind.tvName.text = bean.name
        mViewBind.tvToolbarTitle.text = bean.name
        mViewBind.tvSigh.text = bean.desc
        // A blank name leaves shareTitle null, which makes the share button do nothing.
        shareTitle = bean.name.takeIf { it.isNotBlank() }
        shareDesc = bean.desc
        mViewBind.tvArticleNum.text = formatCountShort(bean.metric?.published)
        fansCount = bean.followersCount
        updateFansCountUi()
        // Falls back to the argument picture when the bean's is blank; the header is reloaded only
        // if no argument picture was given.
        val imageUrl = bean.picture.takeIf { it.isNotBlank() } ?: headerPictureUrl
        if (headerPictureUrl == null) updateHeaderPicture(imageUrl)
        isFollowed = bean.isFocus
        updateFollowUi()
        // Analytics is skipped when the id is null or blank, and when this id was already tracked.
        val articleId = bean.id?.takeIf { it.isNotBlank() } ?: return
        if (trackedColumnId == articleId) return
        trackedColumnId = articleId
        AnalyticsTracker.trackColumnView(
            columnName = bean.name,
            columnRoute = "/:lang/columns/:id",
            articleID = articleId,
        )
    }

    private fun updateFansCountUi() {
        mViewBind.tvFansNum.text = formatCountShort(fansCount ?: 0)
    }

    private fun updateFollowUi() {
        val textRes = if (isFollowed) R.string.subscribed else R.string.add_subscribe
        val textColorRes = if (isFollowed) com.zalrabex.base_lib.R.color.white else R.color.c_0088FF
        val backgroundRes = if (isFollowed) R.drawable.shape_r16 else R.drawable.shape_line_r20
        val textColor = ContextCompat.getColor(requireContext(), textColorRes)

        fun applyButtonState(button: TextView) {
            button.setText(textRes)
            button.setTextColor(textColor)
            button.setBackgroundResource(backgroundRes)
            // The tint is the same blue in both states; only text, text colour and background
            // shape change.
            button.setBackgroundTintList(context?.getColorStateList(R.color.c_0088FF))
        }

        mViewBind.btnSubscribe.visibleOrGone(true)
        applyButtonState(mViewBind.btnSubscribe)
        applyButtonState(mViewBind.btnToolbarFollow)
    }

    private fun updateHeaderPicture(pictureUrl: String?) {
        // Null or blank URLs leave the current images and placeholders untouched.
        if (pictureUrl.isNullOrBlank()) return
        requireContext().loadCircleImage(
            url = pictureUrl,
            imageView = mViewBind.ivUserHeader,
            defaultImage = R.drawable.ic_header_com
        )
        requireContext().loadImage(
            url = pictureUrl,
            imageView = mViewBind.ivHeaderBg,
            defaultImage = R.drawable.ic_header_com
        )
    }

    private fun onListDataChanged(state: ListDataUiState<*>) {
        smartPageListData(state, mViewBind.rcvCom, mViewBind.page, R.drawable.ic_empty)
    }

    private fun onFollowEvent(event: FollowEvent) {
        val currentColumnId = mViewModel.columnId ?: return
        if (event.columnId != currentColumnId) return
        // Skipping an event that matches the current state keeps the delta from being applied
        // twice to the count.
        if (isFollowed == event.followed) return
        isFollowed = event.followed
        // Example: 10 followers with delta -1 gives 9; 0 followers with delta -1 is held at 0.
        fansCount = fansCount?.plus(event.delta)?.coerceAtLeast(0)
        updateFansCountUi()
        updateFollowUi()
    }

    private fun onLoadMoreRequested(refreshLayout: PageRefreshLayout) {
        mViewModel.getList(false)
    }

    private fun onRefreshRequested(refreshLayout: PageRefreshLayout) {
        // A refresh reloads both the header detail and the first page of the list; load-more asks
        // only for the next page.
        mViewModel.fetchDetail()
        mViewModel.getList(true)
    }

    private fun onShareClicked(view: View) {
        // Sharing waits until a non-blank name has loaded; the description falls back to a fixed
        // string.
        val title = shareTitle ?: return
        val url = "columns/${mViewModel.columnId}"
        ShareHelper().showShareLink(
            url,
            title,
            shareDesc ?: getString(R.string.column_share_desc),
            null
        )
    }

    private fun onSubscribeClicked(view: View) {
        toggleFollow()
    }

    private fun onToolbarFollowClicked(view: View) {
        toggleFollow()
    }

    companion object {
        const val COLUMN_DETAIL_ID = "columnId"
        const val COLUMN_DETAIL_PICTURE = "columnPictureUrl"

        /**
         * These static adapters take the fragment explicitly, reach its private handlers and
         * return the handler's result as Any.
         */
        @JvmStatic
        fun onListDataChanged(frag: ColumnDetailFrag, state: ListDataUiState<*>): Any = frag.onListDataChanged(state)

        @JvmStatic
        fun onFollowEvent(frag: ColumnDetailFrag, event: FollowEvent): Any = frag.onFollowEvent(event)

        /**
         * Passes the toolbar to ImmersionBar as its title bar.
         */
        @JvmStatic
        fun initImmersionBar(frag: ColumnDetailFrag, bar: ImmersionBar): Any = bar.titleBar(frag.mViewBind.toolbar)

        @JvmStatic
        fun onRefresh(frag: ColumnDetailFrag, page: PageRefreshLayout): Any = frag.onRefreshRequested(page)

        @JvmStatic
        fun onLoadMore(frag: ColumnDetailFrag, page: PageRefreshLayout): Any = frag.onLoadMoreRequested(page)

        /** The share button. */
        @JvmStatic
        fun onBackClick(frag: ColumnDetailFrag, view: View): Any = frag.onShareClicked(view)

        /** The header's subscribe button. */
        @JvmStatic
        fun onFollowClick(frag: ColumnDetailFrag, view: View): Any = frag.onSubscribeClicked(view)

        /** The collapsed toolbar's follow button. */
        @JvmStatic
        fun onMoreClick(frag: ColumnDetailFrag, view: View): Any = frag.onToolbarFollowClicked(view)

        /**
         * Hands a loaded column to bindColumnDetail.
         */
        @JvmStatic
        fun onColumnLoaded(frag: ColumnDetailFrag, bean: ColumnBean): Any = frag.bindColumnDetail(bean)
    }

}
