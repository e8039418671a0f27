/*
 * Loads calendar data from the server through requestNoCheck and reports through LiveData. Day and
 * month requests publish to eventList, while refreshing and loading tell the views when a request
 * ends or fails, and a failure shows the server's message as a toast. Both requests ask for events
 * from a start instant on and filter the reply here. A day keeps events whose local date is that
 * day, and a month keeps those before the next month starts. typeList holds the event types, and
 * their isSelect flags, toggled in the types dialog, decide which events shown keeps.
 */
package com.pa.news.ui.main.calendar

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.R
import com.pa.news.bean.CalendarEventBean
import com.pa.news.bean.EventTypeBean
import com.pa.news.databinding.DialogEventTypeSetBinding
import com.pa.news.databinding.ItemCalendarTypeSelectBinding
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.TimeUtil
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import com.zalrabex.base_lib.utils.view.visibleOrGone
import network.ApiServiceProvider
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId

/**
 * The calendar's events from the server: a day's (for [CalendarFrag]'s list and [event.WeekFrag]), a month's (for
 * [event.MonthFrag]), the event types and the reminders. The Calendar tab's own instance also keeps the chosen day and
 * the types shown, which its week and month pages share.
 */
class CalendarVM : BaseViewModel() {
    private val api get() = ApiServiceProvider.getApiService()
    val selectedDate = MutableLiveData(LocalDate.now())
    /**
     * UnPeekLiveData does not replay its last value to an observer that subscribes later, so a
     * page created afterwards waits for the next load.
     */
    val eventList = UnPeekLiveData<ArrayList<CalendarEventBean>>()
    /** A request the user waits on: a month's events, a reminder. */
    val loading = UnPeekLiveData<Boolean>()
    /** A day's events are loading. */
    val refreshing = UnPeekLiveData<Boolean>()
    val loggedIn = UnPeekLiveData<Boolean>()
    /**
     * Replaced whole on each successful getTypes. Until then it is empty, and shown keeps every
     * event.
     */
    var typeList = ArrayList<EventTypeBean>()
    /**
     * The day of the latest getDayEvents call. onListLoaded keeps only events on this day.
     */
    private var day: LocalDate = LocalDate.now()

    fun getTypes() {
        requestNoCheck({ api.getCalendarCategories() }, { typeList = it })
    }

    /** The events on [date]: the server's from its start on, up to the day's end. */
    fun getDayEvents(date: LocalDate) {
        // Stored before the request, so the reply is filtered by this day.
        day = date
        refreshing.value = true
        // Events are asked for from the day's start on, so later days come back too and are
        // dropped in onListLoaded.
        requestNoCheck({ api.getCalendarEvents(TAKE, startAt = startOf(date)) }, { onListLoaded(this, it) }, {
            refreshing.value = false
            myToast(it.errorMsg)
        })
    }

    /** The events in [month]. */
    fun getMonthEvents(month: YearMonth) {
        val start = startOf(month.atDay(1))
        // Both bounds are local midnights turned into UTC instants, so the month follows the
        // device's zone.
        val end = startOf(month.plusMonths(1).atDay(1))
        loading.value = true
        requestNoCheck({ api.getCalendarEvents(TAKE, startAt = start) }, { onMonthDataLoaded(this, start, end, month.month, it) }, {
            loading.value = false
            myToast(it.errorMsg)
        })
    }

    /** Reminds the logged-in user of [event]; [onDone] follows the server's record of it. */
    fun remind(event: CalendarEventBean, onDone: () -> Unit) {
        // loading stays true until the reply sets it back, whether the request succeeds or fails.
        loading.value = true
        requestNoCheck({ api.remindCalendarEvent(event.id) }, {
            loading.value = false
            // Set only after the server accepts, so a failed request leaves the row showing the
            // event as not reminded.
            event.isRemind = true
            onDone()
        }, {
            loading.value = false
            myToast(it.errorMsg)
        })
    }

    /** [events] less those of the types not shown. */
    fun shown(events: List<CalendarEventBean>): List<CalendarEventBean> =
        events.filter { event -> typeList.none { !it.isSelect && it.id == event.category?.id } }

    /** The types to show, chosen in a dialog; [onChanged] follows its close button. */
    fun showEventSetDialog(onChanged: () -> Unit) {
        // The dialog gets the beans held in typeList, so its toggles apply to shown at once.
        // onChanged only triggers the reload.
        FullScreenDialog.build(`CalendarVM$showEventSetDialog$1`(typeList, onChanged)).show()
    }

    companion object {
        private const val TAKE = 100

        /** The UTC instant that [date] starts at here. */
        private fun startOf(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toString()

        @JvmStatic
        fun onListLoaded(vm: CalendarVM, list: ArrayList<CalendarEventBean>): Any {
            vm.refreshing.value = false
            // Compares each event's local date, found through TimeUtil, with the day stored by
            // getDayEvents, dropping the later days the request returned.
            vm.eventList.value = list.filterTo(ArrayList()) { TimeUtil.formatUTC2LocalDate(it.startAt) == vm.day }
            return Unit
        }

        /** The server's events from [start], the start of [month], on: those before [end] are the month's. */
        @JvmStatic
        fun onMonthDataLoaded(vm: CalendarVM, start: String, end: String, month: Month, list: ArrayList<CalendarEventBean>): Any {
            vm.loading.value = false
            // This is a string comparison. ISO-8601 UTC instants written in the same form sort as
            // their times do, so it keeps events that start before the next month.
            vm.eventList.value = list.filterTo(ArrayList()) { it.startAt < end }
            return Unit
        }
    }
}

/** Binds the event types dialog: the types, each shown or not by a tap. */
class `CalendarVM$showEventSetDialog$1`(private val types: List<EventTypeBean>, private val onChanged: () -> Unit) :
    OnBindView<FullScreenDialog>(R.layout.dialog_event_type_set) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogEventTypeSetBinding.bind(v)
        binding.rcvType.linear().setup { setupEventTypeList(binding, this, it) }.models = types
        binding.ivRight.setOnClickListener {
            dialog.dismiss()
            // Only the close button calls onChanged. Closing the dialog another way keeps the
            // toggles without a reload.
            onChanged()
        }
    }

    companion object {
        @JvmStatic
        fun setupEventTypeList(binding: DialogEventTypeSetBinding, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<EventTypeBean>(R.layout.item_calendar_type_select)
            adapter.onBind {
                val type = getModel<EventTypeBean>()
                getBinding<ItemCalendarTypeSelectBinding>().tvDayTx.text = type.name
                // The check mark shows only for selected types.
                getBinding<ItemCalendarTypeSelectBinding>().exSevenSelectedView.visibleOrGone(type.isSelect)
            }
            adapter.onClick(R.id.tvDayTx) { onItemClick(adapter, this, modelPosition) }
            return Unit
        }

        /** A tap on a type: shown or hidden from now on. */
        @JvmStatic
        fun onItemClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int): Any {
            // The flag changes on the bean and the row is redrawn. Nothing is sent to the server.
            holder.getModel<EventTypeBean>().apply { isSelect = !isSelect }
            adapter.notifyItemChanged(position)
            return Unit
        }
    }
}
