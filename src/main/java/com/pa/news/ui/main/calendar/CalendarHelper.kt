/*
 * Shared pieces of the calendar views: setting up and binding the event list used under the month
 * view and in the week view, handling taps on an event or on its reminder, and naming weekdays.
 * Binding reads the event's fields each time a row is shown. A reminder tap goes through the
 * hosting fragment's CalendarVM and redraws the row once the server accepts it.
 */
package com.pa.news.ui.main.calendar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.judgeLogin
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.bean.CalendarEventBean
import com.pa.news.bean.HoverHeaderModel
import com.pa.news.databinding.CalendarDayLegendContainerBinding
import com.pa.news.databinding.ItemWeekDayEventBinding
import com.pa.news.databinding.ItemWeekDayEventTopBinding
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** A day's events, under its [HoverHeaderModel] header when [hasHeader]. */
fun setupAdapter(hasHeader: Boolean, adapter: BindingAdapter, rv: RecyclerView): Any {
    // Headers are registered only when hasHeader is true. A list without headers registers only
    // the event type.
    if (hasHeader) adapter.addType<HoverHeaderModel> { CalendarHeaderCallback(hasHeader, 1).invoke(this, it) as Int }
    adapter.addType<CalendarEventBean>(R.layout.item_week_day_event)
    adapter.onBind { CalendarAdapterCallback(adapter, 0).invoke(this) }
    return Unit
}

/**
 * Every header uses the same layout, whatever its position.
 */
fun resolveHeaderLayout(hasHeader: Boolean, header: HoverHeaderModel, position: Int): Int = R.layout.item_week_day_event_top

/** A header's day, or an event: its time, title, type and reminder; a tap on it opens it, one on its reminder sets that. */
fun onBindItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any {
    when (val model = holder.getModel<Any>()) {
        is HoverHeaderModel -> holder.getBinding<ItemWeekDayEventTopBinding>().tvTime.text = model.title
        is CalendarEventBean -> {
            val item = holder.getBinding<ItemWeekDayEventBinding>()
            // startAt is parsed as an ISO-8601 instant and shown as 24-hour local time. If it does
            // not parse, the time is left empty instead of failing the bind.
            item.tvTime.text = runCatching { TIME.format(Instant.parse(model.startAt).atZone(ZoneId.systemDefault())) }.getOrDefault("")
            item.tvContent.text = model.title
            item.tvEventType.text = model.category?.name
            val remind = holder.itemView.findViewById<TextView>(R.id.tvRemind)
            remind.setText(if (model.isRemind) R.string.calendar_reminded else R.string.calendar_remind)
            // Listeners are set again on every bind, so a recycled row always acts on the model it
            // now shows.
            holder.itemView.setOnClickListener(CalendarEventClickListener(holder, model, 0))
            remind.setOnClickListener(CalendarEventClickListener(holder, model, 1))
        }
    }
    return Unit
}

/** An event tapped: its article opens. */
fun onItemClick(holder: BindingAdapter.BindingViewHolder, bean: CalendarEventBean, view: View) {
    // An event without an article id does nothing when tapped.
    openArticleDetail(bean.articleId ?: return)
}

/** Asks the logged-in user's reminder of the event of the list [view] is in; logged out, the login screen opens. */
fun onRemindClick(holder: BindingAdapter.BindingViewHolder, bean: CalendarEventBean, view: View) {
    val frag = view.findFragment<BaseFragment<*, *>>()
    // The fragment's view model must be a CalendarVM. remind sets isRemind before calling back, so
    // redrawing the row at its position shows the reminded text.
    frag.judgeLogin { (frag.mViewModel as CalendarVM).remind(bean) { holder.bindingAdapter?.notifyItemChanged(holder.layoutPosition) } }
}

/** The day's name, in one letter when [narrow]. */
fun DayOfWeek.displayText(narrow: Boolean = false): String =
    getDisplayName(if (narrow) TextStyle.NARROW else TextStyle.SHORT, Locale.getDefault())

/** The names of the days of the week over the calendar's columns, in its order. */
fun CalendarDayLegendContainerBinding.showDaysOfWeek() = daysOfWeek(firstDayOfWeekFromLocale())
    .forEachIndexed { i, day -> (root.getChildAt(i) as TextView).text = day.displayText(narrow = true) }

private val TIME = DateTimeFormatter.ofPattern("HH:mm")
