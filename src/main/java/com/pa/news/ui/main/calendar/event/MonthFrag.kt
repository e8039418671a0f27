/*
 * Shows a month grid with the calendar library's month view, with weeks starting on the locale's
 * first day. Each month scrolled into view goes into the parent's title and has its events
 * requested. When they arrive, days holding any shown event turn bold. The chosen day comes from
 * the parent CalendarFrag's view model: this view marks it and scrolls to its month, and a tap on
 * a day of the month writes it back there.
 */
package com.pa.news.ui.main.calendar.event

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.pa.news.app.base.BaseFragment
import com.pa.news.bean.CalendarEventBean
import com.pa.news.databinding.FragEventMonthBinding
import com.pa.news.databinding.ItemDayBinding
import com.pa.news.ui.main.calendar.CalendarFrag
import com.pa.news.ui.main.calendar.CalendarVM
import com.pa.news.ui.main.calendar.showDaysOfWeek
import com.zalrabex.base_lib.utils.TimeUtil
import java.time.LocalDate
import java.time.YearMonth

/** The month view of the Calendar page: the month's days, those with events in bold, a tap choosing one. */
class MonthFrag : BaseFragment<CalendarVM, FragEventMonthBinding>() {
    /**
     * This fragment lives in CalendarFrag's pager, whose adapter makes it a child fragment.
     */
    private val calendar get() = requireParentFragment() as CalendarFrag
    private var selected: LocalDate? = null
    /**
     * The current month's events, kept so each bind can decide which days are bold.
     */
    private var events = listOf<CalendarEventBean>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.legendLayout.showDaysOfWeek()
        mViewBind.calendarMonth.dayBinder = object : MonthDayBinder<ViewContainer> {
            override fun create(view: View) = ViewContainer(view)

            override fun bind(container: ViewContainer, data: CalendarDay) {
                val day = ItemDayBinding.bind(container.view).tvDayTx
                day.text = data.date.dayOfMonth.toString()
                val inMonth = data.position == DayPosition.MonthDate
                // INVISIBLE rather than GONE keeps the grid's cells in place for the neighbouring
                // months' days.
                day.visibility = if (inMonth) View.VISIBLE else View.INVISIBLE
                // Uses the parent's view model for the type filter, and compares each event's
                // local date with the cell's date.
                val hasEvents = calendar.mViewModel.shown(events).any { TimeUtil.formatUTC2LocalDate(it.startAt) == data.date }
                day.typeface = if (hasEvents) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                container.view.isSelected = data.date == selected
                // Taps on the neighbouring months' days do nothing.
                container.view.setOnClickListener { if (inMonth) calendar.mViewModel.selectedDate.value = data.date }
            }
        }
        mViewBind.calendarMonth.monthScrollListener = { MonthCallback(this, 3).invoke(it) }
        val month = YearMonth.now()
        // The calendar spans two years before and after the current month.
        mViewBind.calendarMonth.setup(month.minusYears(RANGE_YEARS), month.plusYears(RANGE_YEARS), firstDayOfWeekFromLocale())
    }

    override fun createObserver() {
        mViewModel.loading.observe(viewLifecycleOwner) { MonthCallback(this, 0).invoke(it) }
        mViewModel.eventList.observe(viewLifecycleOwner) { MonthCallback(this, 1).invoke(it) }
        calendar.mViewModel.selectedDate.observe(viewLifecycleOwner) { MonthCallback(this, 2).invoke(it) }
    }

    companion object {
        private const val RANGE_YEARS = 2L

        /** The month's events: their days, less those of the types hidden, in bold. */
        @JvmStatic
        fun onEventsLoaded(frag: MonthFrag, list: ArrayList<CalendarEventBean>): Any {
            frag.events = list
            // Rebinds every visible day, so the bold marks follow the new list.
            frag.mViewBind.calendarMonth.notifyCalendarChanged()
            return Unit
        }

        /** A day chosen (or the types shown changed): marked, its month shown. */
        @JvmStatic
        fun onDateSelected(frag: MonthFrag, date: LocalDate): Any {
            frag.selected = date
            frag.mViewBind.calendarMonth.notifyCalendarChanged()
            // Rebinding before scrolling moves the selection mark from the old day to the new one.
            frag.mViewBind.calendarMonth.scrollToMonth(date.yearMonth)
            return Unit
        }

        /** The month shown: in the title, its events loaded. */
        @JvmStatic
        fun onMonthScrolled(frag: MonthFrag, month: CalendarMonth): Any {
            frag.calendar.showMonth(month.yearMonth)
            // The month's events come back through this fragment's own view model.
            frag.mViewModel.getMonthEvents(month.yearMonth)
            return Unit
        }
    }
}
