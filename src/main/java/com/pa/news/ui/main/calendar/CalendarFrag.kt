/*
 * Hosts the Calendar tab: a two-page pager with the week and month views as child fragments, a
 * month title, buttons for today, previous, next, the menu and search, and under the month view a
 * refreshable list of the chosen day's events. The chosen day is kept in the view model's
 * selectedDate. The buttons and both pages write it, and its observers retitle the page, reload
 * events and mark the day. The companion functions take the fragment as their first argument, do
 * the work of the listeners and observers wired in initView and createObserver, and return Unit as
 * Any.
 */
package com.pa.news.ui.main.calendar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kizitonwose.calendar.core.yearMonth
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.CalendarEventBean
import com.pa.news.bean.HoverHeaderModel
import com.pa.news.databinding.DialogCalendarMenuBinding
import com.pa.news.databinding.FragEventMainBinding
import com.pa.news.ui.main.calendar.event.MonthFrag
import com.pa.news.ui.main.calendar.event.WeekFrag
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.visibleOrGone
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The Calendar page of the main screen: the week ([WeekFrag]) or month ([MonthFrag]) calendar around the chosen day,
 * which today, previous and next move, and in the month view the chosen day's events below it. Its menu switches the
 * view and chooses the types of events shown.
 */
class CalendarFrag : BaseFragment<CalendarVM, FragEventMainBinding>() {
    /**
     * Login state as last seen. onResume compares it with CacheUtil to notice a login or logout
     * made on another screen.
     */
    private var loggedIn = CacheUtil.isLogin()
    /**
     * selectedDate starts at today, so the non-null assertion fails only if something stores null
     * in it.
     */
    private val date get() = mViewModel.selectedDate.value!!
    /**
     * Page 1 is the month view, because createFragment builds MonthFrag for every position but 0.
     */
    private val isMonth get() = mViewBind.viewPager2.currentItem == 1

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { CalendarStateCallback(this@CalendarFrag, 6).invoke(this) }
        // Swiping is off, so the page changes only through setCurrentItem.
        mViewBind.viewPager2.isUserInputEnabled = false
        // The adapter is built with this fragment, so its pages are child fragments. This is why
        // WeekFrag and MonthFrag reach this fragment with requireParentFragment.
        mViewBind.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int) = if (position == 0) WeekFrag() else MonthFrag()
        }
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                CalendarStateCallback(this@CalendarFrag, 7).invoke(position)
            }
        })
        // vMode2 is the month view's day list. Its adapter has a header type, and onEventsLoaded
        // fills its models.
        mViewBind.vMode2.linear().setup { CalendarHeaderCallback(true, 0).invoke(this, it) }
        mViewBind.page.onRefresh { CalendarStateCallback(this@CalendarFrag, 0).invoke(this) }
        mViewBind.tvMonth.setOnClickListener { CalendarStateCallback(this, 8).invoke(it) }
        mViewBind.ivMenu.setOnClickListener { CalendarStateCallback(this, 9).invoke(it) }
        mViewBind.ivBackToday.setOnClickListener { CalendarStateCallback(this, 10).invoke(it) }
        mViewBind.root.findViewById<View>(R.id.tvPrev).setOnClickListener { CalendarStateCallback(this, 11).invoke(it) }
        mViewBind.root.findViewById<View>(R.id.tvNext).setOnClickListener { CalendarStateCallback(this, 12).invoke(it) }
        mViewBind.ivSearch.setOnClickListener { CalendarStateCallback(this, 13).invoke(it) }
        mViewBind.ivSearchAi.setOnClickListener { startNewFragment(R.id.nav_search_ai) }
    }

    override fun createObserver() {
        mViewModel.loading.observe(viewLifecycleOwner) { CalendarStateCallback(this, 1).invoke(it) }
        mViewModel.eventList.observe(viewLifecycleOwner) { CalendarStateCallback(this, 2).invoke(it) }
        mViewModel.refreshing.observe(viewLifecycleOwner) { CalendarStateCallback(this, 3).invoke(it) }
        mViewModel.selectedDate.observe(viewLifecycleOwner) { CalendarStateCallback(this, 4).invoke(it) }
        mViewModel.loggedIn.observe(viewLifecycleOwner) { CalendarStateCallback(this, 5).invoke(it) }
    }

    override fun lazyLoadData() {
        mViewModel.getTypes()
    }

    /** Back from logging in or out: the events load again, with the user's reminders. */
    override fun onResume() {
        super.onResume()
        // The reload happens only on a change, so returning from a screen that left the login as
        // it was costs no request.
        if (loggedIn != CacheUtil.isLogin()) {
            // It is flipped rather than reread, which matches CacheUtil's value because the two
            // differed.
            loggedIn = !loggedIn
            mViewModel.loggedIn.value = loggedIn
        }
    }

    /** The month the calendar shows, in its title. */
    fun showMonth(month: YearMonth) {
        // TITLE spells the month's full name in the default locale, followed by the four-digit
        // year.
        mViewBind.tvMonth.text = TITLE.format(month)
    }

    private fun moveBy(steps: Long) {
        // Previous and next step by the unit the visible page shows: a month in the month view, a
        // week otherwise. From the 31st, plusMonths(1) lands on the last day of a shorter month,
        // such as the 30th.
        mViewModel.selectedDate.value = if (isMonth) date.plusMonths(steps) else date.plusWeeks(steps)
    }

    fun showMenuDialog() {
        CustomDialog.build(`CalendarFrag$showMenuDialog$1`(this)).setMaskColor(Color.parseColor("#80000000")).show()
    }

    companion object {
        private val TITLE = DateTimeFormatter.ofPattern("MMMM yyyy")

        @JvmStatic
        fun onRefresh(frag: CalendarFrag, page: PageRefreshLayout): Any {
            // Loads the events of whatever day selectedDate holds when the refresh runs.
            frag.mViewModel.getDayEvents(frag.date)
            return Unit
        }

        /** The chosen day's events, under its name. */
        @JvmStatic
        fun onEventsLoaded(frag: CalendarFrag, list: ArrayList<CalendarEventBean>): Any {
            // FormatStyle.FULL gives the locale's long form of the day, with the weekday name, for
            // the header over the list.
            val day = HoverHeaderModel(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(frag.date))
            // The header always comes first, so a day with no events, or with only hidden ones,
            // still shows its name.
            frag.mViewBind.vMode2.bindingAdapter.models = listOf(day) + frag.mViewModel.shown(list)
            return Unit
        }

        @JvmStatic
        fun onRefreshingChanged(frag: CalendarFrag, refreshing: Boolean?): Any {
            // Both false and null end the pull-to-refresh animation. Only true leaves it running.
            if (refreshing != true) frag.mViewBind.page.finish()
            return Unit
        }

        @JvmStatic
        fun onDateSelected(frag: CalendarFrag, date: LocalDate): Any {
            frag.showMonth(date.yearMonth)
            // The day's list is visible only in the month view, so only then is it refreshed here.
            // The week view loads its own list.
            if (frag.isMonth) frag.mViewBind.page.refresh()
            return Unit
        }

        @JvmStatic
        fun onLoggedInChanged(frag: CalendarFrag, loggedIn: Boolean?): Any {
            // Writing the same value back still notifies every active observer of selectedDate, so
            // the day's events load again with the new login's reminders.
            frag.mViewModel.selectedDate.value = frag.date
            return Unit
        }

        @JvmStatic
        fun setupImmersionBar(frag: CalendarFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.lltCalendarTab)
            return Unit
        }

        /** The week view (0) or the month view (1), with the chosen day's events below the month. */
        @JvmStatic
        fun onPageSelected(frag: CalendarFrag, position: Int): Any {
            // The day's list is shown only on page 1, the month view.
            frag.mViewBind.page.visibleOrGone(position == 1)
            frag.showMonth(frag.date.yearMonth)
            // The list is refreshed on entering the month view, because days chosen in the week
            // view did not reload it.
            if (position == 1) frag.mViewBind.page.refresh()
            return Unit
        }

        /** The title switches between the week and the month view. */
        @JvmStatic
        fun onTitleClick(frag: CalendarFrag, view: View): Any {
            // Without smooth scrolling, the view switches at once.
            frag.mViewBind.viewPager2.setCurrentItem(if (frag.isMonth) 0 else 1, false)
            return Unit
        }

        @JvmStatic
        fun onMenuClick(frag: CalendarFrag, view: View): Any {
            frag.showMenuDialog()
            return Unit
        }

        @JvmStatic
        fun onTodayClick(frag: CalendarFrag, view: View): Any {
            // Today is taken in the device's default zone. The observers then move both views and
            // reload, as for any other chosen day.
            frag.mViewModel.selectedDate.value = LocalDate.now()
            return Unit
        }

        /** The day a week (or in the month view a month) before. */
        @JvmStatic
        fun onPrevClick(frag: CalendarFrag, view: View): Any {
            frag.moveBy(-1)
            return Unit
        }

        @JvmStatic
        fun onNextClick(frag: CalendarFrag, view: View): Any {
            frag.moveBy(1)
            return Unit
        }

        @JvmStatic
        fun onSearchClick(frag: CalendarFrag, view: View): Any {
            frag.startNewFragment(R.id.nav_search)
            return Unit
        }
    }
}

/** Binds the calendar's menu: the week view, the month view, the event types shown, or cancel. */
class `CalendarFrag$showMenuDialog$1`(private val frag: CalendarFrag) : OnBindView<CustomDialog>(R.layout.dialog_calendar_menu) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogCalendarMenuBinding.bind(v)
        binding.rowToday.setOnClickListener(CalendarMenuClickListener(dialog, frag, 0))
        binding.rowShare.setOnClickListener(CalendarMenuClickListener(dialog, frag, 1))
        binding.rowSetting.setOnClickListener(CalendarMenuClickListener(dialog, frag, 2))
        binding.rowAi.setOnClickListener(CalendarMenuClickListener(dialog, frag, 3))
    }

    companion object {
        @JvmStatic
        fun onWeekClick(dialog: CustomDialog, frag: CalendarFrag, view: View) {
            // The menu is dismissed first, so it does not stay over the new page.
            dialog.dismiss()
            // Page 0 is the week view.
            frag.mViewBind.viewPager2.setCurrentItem(0, false)
        }

        @JvmStatic
        fun onMonthClick(dialog: CustomDialog, frag: CalendarFrag, view: View) {
            dialog.dismiss()
            // Page 1 is the month view. Selecting it shows and refreshes the day's list.
            frag.mViewBind.viewPager2.setCurrentItem(1, false)
        }

        /** The types dialog; once it closes, the events load again, less those of the types hidden. */
        @JvmStatic
        fun onFilterClick(dialog: CustomDialog, frag: CalendarFrag, view: View) {
            dialog.dismiss()
            // Assigning selectedDate its own value notifies its observers, which reload the events
            // so the new choice of types applies.
            frag.mViewModel.showEventSetDialog { frag.mViewModel.selectedDate.value = frag.mViewModel.selectedDate.value }
        }

        @JvmStatic
        fun onCancelClick(dialog: CustomDialog, frag: CalendarFrag, view: View) {
            dialog.dismiss()
        }
    }
}
