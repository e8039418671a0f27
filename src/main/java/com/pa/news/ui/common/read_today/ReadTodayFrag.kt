/*
 * Shows a seven-day date strip and a list for the selected day, reloading the list whenever
 * another day is chosen. initView builds the strip and wires the back, share and refresh actions.
 * It then calls setNewUI with today, which updates the header, stores selectLocalDate and asks the
 * view model for that date's data, and the observer in createObserver receives the result. A tap
 * on a day runs setNewUI again and rewrites every strip item's selection flag, so only one day
 * stays highlighted. Companion functions expose the private handlers with the fragment passed
 * first.
 */
package com.pa.news.ui.common.read_today

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.analytics.AnalyticsTracker
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.setRcvDepthAdapter
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ReadRecentDay
import com.pa.news.databinding.FragReadTodayBinding
import com.pa.news.databinding.ItemDayBinding
import com.pa.news.ui.main.calendar.displayText
import com.gyf.immersionbar.ImmersionBar
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import android.view.View
import app.share.ShareHelper
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * 今日必读
 */
class ReadTodayFrag : BaseFragment<ReadTodayVM, FragReadTodayBinding>() {

    /**
     * A two-digit, zero-padded day of month, shared by the strip and the header; the 3rd renders
     * as "03".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd")
    /**
     * Only setNewUI sets this, and loadData reads it, so a load before the first setNewUI throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectLocalDate: LocalDate

    override fun createObserver() {
        super.createObserver()
        mViewModel.data.observe(viewLifecycleOwner) { ReadTodayCallback(this, 0).invoke(it) }
    }

    private fun observeListData(it: ListDataUiState<*>?) {
        // The state must be non-null; the !! throws a NullPointerException otherwise.
        smartPageListData(it!!, mViewBind.rcvCom, mViewBind.page, R.drawable.ic_empty)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(ReadTodayCallback(this, 1)::invoke)
        mViewBind.ivBack.clickNoRepeat { findNavController().navigateUp() }
        mViewBind.ivShare.clickNoRepeat(action = ReadTodayCallback(this, 2)::invoke)
        setRcvDepthAdapter(mViewBind.rcvCom)
        setDate()
        mViewBind.page.onRefresh(ReadTodayCallback(this, 3)::invoke)
        mViewBind.page.onLoadMore { }
        // Load-more is switched off, so each date's list comes from a single request.
        mViewBind.page.setEnableLoadMore(false)
        // This runs after setDate, so the first load targets today, which matches the strip's
        // preselected first entry.
        setNewUI(LocalDate.now())
    }

    private fun onShareClick() {
        // Only a present, empty list blocks sharing; a null state or null listData makes the
        // comparison false, so sharing still proceeds.
        if (mViewModel.data.value?.listData?.isEmpty() == true) {
            myToast(getString(com.zalrabex.base_lib.R.string.no_data))
        } else {
            showSharePic(this)
        }
    }

    private fun loadData() {
        // Requests use the full year-month-day form, unlike the day-only display format.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        mViewModel.getData(true, selectLocalDate.format(formatter))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDate() {
        // Seven columns, so the seven days fill a single row.
        val adapter = mViewBind.rcvRecommend.grid(7).setup {
            addType<ReadRecentDay>(R.layout.item_day)
            onBind(ReadTodayCallback(this@ReadTodayFrag, 4)::invoke)
        }
        val days = ArrayList<ReadRecentDay>(7)
        for (i in 0 until 7) {
            // Counts backwards, so index 0 is today and index 6 is six days earlier; on the 2nd
            // the strip reads 02, 01, then the last five days of the previous month.
            val date = LocalDate.now().minusDays(i.toLong())
            days.add(ReadRecentDay(date, i == 0)) // 今天默认为选中状态
        }
        adapter.models = days
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindDayHolder(holder: BindingAdapter.BindingViewHolder) {
        with(holder) {
                val bind = getBinding<ItemDayBinding>()
                val recentDay = getModel<ReadRecentDay>()
                val dayText = recentDay.day.format(dateFormatter)
                bind.tvDayTx.text = dayText
                // Both branches set colour and tint because holders are recycled; dropping either
                // would carry one day's highlight onto another.
                if (recentDay.isSelect) {
                    bind.tvDayTx.setTextColor(requireContext().getColor(com.zalrabex.base_lib.R.color.white))
                    bind.tvDayTx.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c_0088FF))
                } else {
                    bind.tvDayTx.setTextColor(requireContext().getColor(R.color.c_993C3C43))
                    bind.tvDayTx.backgroundTintList = null
                }
                bind.tvDayTx.setOnClickListener {
                    // Tapping the day that is already selected does nothing, so it never triggers
                    // a reload.
                    if (!recentDay.isSelect) {
                        setNewUI(recentDay.day)
                        // Sets the flag to true only on the tapped day, so exactly one stays
                        // selected, then rebinds every row to repaint it.
                        for (item in mViewBind.rcvRecommend.mutable) {
                            if (item is ReadRecentDay) {
                                item.isSelect = item.day == recentDay.day
                            }
                        }
                        mViewBind.rcvRecommend.adapter?.notifyDataSetChanged()
                    }
                }
                recentDay.day.dayOfWeek.name
        }
    }

    private fun setNewUI(currentDate: LocalDate) {
        mViewBind.tvToday.text = currentDate.format(dateFormatter)
        mViewBind.tvWeek.text = currentDate.dayOfWeek.displayText(narrow = false)
        // Uses the enum constant name, so the header shows uppercase English such as MARCH
        // whatever the locale.
        mViewBind.tvMonth.text = currentDate.month.name
        selectLocalDate = currentDate
        loadData()
    }

    private fun showSharePic(context: ReadTodayFrag) {
        val shareHelper = ShareHelper()
        val title = getString(R.string.today_read_share_title)
        val author = getString(R.string.today_read_share_desc)
        // The share does not depend on the selected date; the same path, title and description are
        // passed every time.
        shareHelper.showShareLink(
            "articles/today",
            title,
            author,
            "https://image.media.example/images/logo1.jpg"
        )
    }

    override fun lazyLoadData() {
        // Only shows the loading state; the request itself comes from setNewUI in initView.
        mViewBind.page.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from back navigation.
        AnalyticsTracker.logEvent("今日必读", "/:lang/articles/today", null)
    }

    companion object {
        @JvmStatic
        fun observeListData(frag: ReadTodayFrag, state: ListDataUiState<*>?): Any = frag.observeListData(state)

        @JvmStatic
        fun applyTitleBarMargin(frag: ReadTodayFrag, bar: ImmersionBar): Any = bar.titleBarMarginTop(frag.mViewBind.ivBack)

        @JvmStatic
        fun onShareClick(frag: ReadTodayFrag, view: View): Any = frag.onShareClick()

        /**
         * Ignores the layout and reloads selectLocalDate, so a refresh keeps the chosen day.
         */
        @JvmStatic
        fun onRefreshPage(frag: ReadTodayFrag, page: PageRefreshLayout): Any = frag.loadData()

        @JvmStatic
        fun bindDayHolder(frag: ReadTodayFrag, holder: BindingAdapter.BindingViewHolder): Any = frag.bindDayHolder(holder)
    }
}
