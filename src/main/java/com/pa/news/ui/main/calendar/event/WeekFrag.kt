/*
 * Shows a scrolling week strip from the calendar library's week view, with the chosen day's events
 * listed below it. The chosen day is read from, and written to, the parent CalendarFrag's view
 * model. When it changes, the old and new days are redrawn, and tasks posted to the view scroll to
 * its week and load its events through this fragment's view model. The loaded list passes through
 * the parent's type filter before it is shown. A scroll retitles the parent with the month of the
 * week's first day.
 */
package com.pa.news.ui.main.calendar.event

import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekDayBinder
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.bean.CalendarEventBean
import com.pa.news.databinding.FragEventWeekBinding
import com.pa.news.databinding.ItemWeekDayBinding
import com.pa.news.ui.main.calendar.CalendarAdapterCallback
import com.pa.news.ui.main.calendar.CalendarEventClickListener
import com.pa.news.ui.main.calendar.CalendarFrag
import com.pa.news.ui.main.calendar.CalendarVM
import com.pa.news.ui.main.calendar.displayText
import com.pa.news.ui.main.calendar.onItemClick
import java.time.LocalDate

/** The week view of the Calendar page: the days of the week, a tap choosing one, and the chosen day's events. */
class WeekFrag : BaseFragment<CalendarVM, FragEventWeekBinding>() {
    private val calendar get() = requireParentFragment() as CalendarFrag
    /**
     * Null until the first chosen day arrives. After that it is both the day marked in the strip
     * and the day whose events load.
     */
    private var selected: LocalDate? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.calendarWeek.dayBinder = object : WeekDayBinder<ViewContainer> {
            override fun create(view: View) = ViewContainer(view)

            override fun bind(container: ViewContainer, data: WeekDay) {
                val day = ItemWeekDayBinding.bind(container.view)
                // The short weekday name appears over the day number.
                day.tvWeekTx.text = data.date.dayOfWeek.displayText()
                day.tvDayTx.text = data.date.dayOfMonth.toString()
                container.view.isSelected = data.date == selected
                // Any day in the strip can be chosen, and every observer of selectedDate follows.
                container.view.setOnClickListener { calendar.mViewModel.selectedDate.value = data.date }
            }
        }
        mViewBind.calendarWeek.weekScrollListener = { WeekCallback(this, 1).invoke(it) }
        val today = LocalDate.now()
        // The strip spans two years before and after today.
        mViewBind.calendarWeek.setup(today.minusYears(RANGE_YEARS), today.plusYears(RANGE_YEARS), firstDayOfWeekFromLocale())
        mViewBind.rvEvent.linear().divider { WeekCallback(this@WeekFrag, 0).invoke(this) }.setup {
            addType<CalendarEventBean>(R.layout.item_week_day_event)
            onBind {
                CalendarAdapterCallback(this@setup, 0).invoke(this)
                itemView.setOnClickListener(CalendarEventClickListener(this, getModel(), 2))
            }
        }
    }

    override fun createObserver() {
        mViewModel.loading.observe(viewLifecycleOwner) { WeekCallback(this, 2).invoke(it) }
        mViewModel.eventList.observe(viewLifecycleOwner) { WeekCallback(this, 3).invoke(it) }
        calendar.mViewModel.selectedDate.observe(viewLifecycleOwner) { WeekCallback(this, 4).invoke(it) }
    }

    companion object {
        private const val RANGE_YEARS = 2L

        @JvmStatic
        fun configureDivider(frag: WeekFrag, divider: DefaultDecoration): Any {
            // Draws a divider one dp thick between events.
            divider.setDivider(1, true)
            return Unit
        }

        /** The week shown: its month in the title. */
        @JvmStatic
        fun onWeekScrolled(frag: WeekFrag, week: Week): Any {
            // A week spanning two months is titled by the month of its first day.
            frag.calendar.showMonth(week.days.first().date.yearMonth)
            return Unit
        }

        @JvmStatic
        fun onEventsLoaded(frag: WeekFrag, list: ArrayList<CalendarEventBean>): Any {
            // Filtered with the parent's view model, because that instance holds the types the
            // user chose.
            frag.mViewBind.rvEvent.bindingAdapter.models = frag.calendar.mViewModel.shown(list)
            return Unit
        }

        /** A day chosen: marked, its week shown, its events loaded. */
        @JvmStatic
        fun onDateSelected(frag: WeekFrag, date: LocalDate): Any {
            val old = frag.selected
            frag.selected = date
            // Only the old and new days are redrawn, which moves the selection mark.
            old?.let { frag.mViewBind.calendarWeek.notifyDateChanged(it) }
            frag.mViewBind.calendarWeek.notifyDateChanged(date)
            // post runs these tasks later on the main thread, after the current work.
            frag.mViewBind.root.post(WeekRunnable(frag, 0))
            frag.mViewBind.root.post(WeekRunnable(frag, 1))
            return Unit
        }

        @JvmStatic
        fun scrollToSelectedDate(frag: WeekFrag) {
            // Does nothing until a day has been chosen.
            frag.selected?.let { frag.mViewBind.calendarWeek.scrollToWeek(it) }
        }

        @JvmStatic
        fun refreshEvents(frag: WeekFrag) {
            // Uses the day chosen when the task runs, which may differ from the day when it was
            // posted.
            frag.selected?.let { frag.mViewModel.getDayEvents(it) }
        }

        @JvmStatic
        fun onEventItemClick(holder: BindingAdapter.BindingViewHolder, bean: CalendarEventBean, view: View) {
            // Works the same as a tap on an event elsewhere: the event's article opens if it has
            // one.
            onItemClick(holder, bean, view)
        }
    }
}
