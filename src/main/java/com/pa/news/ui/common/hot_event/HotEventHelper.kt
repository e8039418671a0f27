/*
 * Draws a hot event as a list row and opens two full-screen dialogs: the event's detail, and the
 * filter over type, online and paid. Event times come through HotEventVM.parseTime and show in the
 * device's zone; type names go through Lang in the language CacheUtil gives. The filter dialog
 * starts from the view model's filterState and categories and keeps its choices only in its list's
 * option models. On confirm it hands back a new EventFilterState, with search and topic left as
 * they were.
 */
package com.pa.news.ui.common.hot_event

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.EventBean
import com.pa.news.databinding.DialogEventFilterBinding
import com.pa.news.databinding.DialogHotEventDetailBinding
import com.pa.news.databinding.ItemHotEventBinding
import com.zalrabex.base_lib.utils.view.visibleOrGone
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Shows [event] in a list row: cover, title, start, place and type; a click shows its detail. */
fun bindEventItem(holder: BindingAdapter.BindingViewHolder) {
    val binding = holder.getBinding<ItemHotEventBinding>()
    val event = holder.getModel<EventBean>()
    Glide.with(holder.itemView).load(event.cover).into(binding.ivCover)
    binding.tvTitle.text = event.title
    // A start that fails to parse shows an empty time; otherwise it reads as yyyy-MM-dd HH:mm in
    // the device's zone.
    binding.tvTime.text = eventTime(event.startAt)
    binding.tvAddress.text = eventPlace(holder.context, event)
    binding.tvType.text = Lang(CacheUtil.getLanguage()).name(event.category)
    binding.root.setOnClickListener(HotEventClickListener(binding, event, 2))
}

fun onEventItemClick(binding: ItemHotEventBinding, event: EventBean, view: View) {
    showHotEventDetailDialog(view.context, event)
}

/** An event's time ([time], as the server gives it) in the local zone. */
private fun eventTime(time: String): String =
    HotEventVM.parseTime(time)?.atZone(ZoneId.systemDefault())?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) ?: ""

/**
 * An online event shows the online text, whatever its address holds.
 */
private fun eventPlace(context: Context, event: EventBean) = if (event.isOnline) context.getString(R.string.event_online) else event.address

/** The event in full: its banner, type, state, time and place, and a button to book it or sign up free. */
fun showHotEventDetailDialog(context: Context, event: EventBean) {
    FullScreenDialog.build(`HotEventHelperKt$showHotEventDetailDialog$1`(context, event)).show()
}

/** Binds the event's detail; its statics are what the detail's listeners call. */
class `HotEventHelperKt$showHotEventDetailDialog$1`(private val context: Context, private val event: EventBean) :
    OnBindView<FullScreenDialog>(R.layout.dialog_hot_event_detail) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogHotEventDetailBinding.bind(v)
        Glide.with(v).load(event.cover).into(binding.ivBanner)
        binding.tvTitle.text = event.title
        binding.tvType.text = Lang(CacheUtil.getLanguage()).name(event.category)
        // Either side of the range is empty when its time fails to parse.
        binding.tvTime.text = "${eventTime(event.startAt)} – ${eventTime(event.endedAt)}"
        binding.tvAddress.text = eventPlace(context, event)
        val now = java.time.Instant.now()
        // Ended is checked before started, so a past event never reads as ongoing. A time that
        // fails to parse never counts as past, so such an event reads as upcoming.
        binding.tvStatus.setText(when {
            HotEventVM.parseTime(event.endedAt)?.isBefore(now) == true -> R.string.event_ended
            HotEventVM.parseTime(event.startAt)?.isBefore(now) == true -> R.string.event_ongoing
            else -> R.string.event_upcoming
        })
        // Only one of the two buttons shows, chosen by isPaid; both are wired the same way.
        binding.btnBook.visibleOrGone(event.isPaid)
        binding.btnFree.visibleOrGone(!event.isPaid)
        binding.btnBook.setOnClickListener { HotEventDialogFunction(dialog, 1, context, event).invoke(it) }
        binding.btnFree.setOnClickListener { HotEventDialogFunction(dialog, 1, context, event).invoke(it) }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
    }

    companion object {
        /** Book or sign up: the event's page opens. */
        @JvmStatic
        fun onDetailClick(dialog: FullScreenDialog, context: Context, event: EventBean, view: View): Any {
            // The dialog closes before the event's url opens in whatever app handles viewing it.
            dialog.dismiss()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            return Unit
        }
    }
}

/** The filter of the hot events: a type, online or not, paid or not; [onResult] gets what is chosen. */
fun showEventFilter(vm: HotEventVM, onResult: (EventFilterState) -> Unit) {
    FullScreenDialog.build(`HotEventHelperKt$showEventFilter$1`(vm, onResult)).show()
}

/** The options, as [state] chooses them: the event [categories] named in [lang], then online or not, then free or paid. */
private fun filterOptions(context: Context, lang: Lang, categories: Collection<String>, state: EventFilterState) =
    categories.map { FilterOptionModel(0, lang.name(it), it, it == state.category) } + listOf(
        FilterOptionModel(1, context.getString(R.string.event_online), true, state.isOnline == true),
        FilterOptionModel(1, context.getString(R.string.event_offline), false, state.isOnline == false),
        FilterOptionModel(2, context.getString(R.string.event_free), false, state.isPaid == false),
        FilterOptionModel(2, context.getString(R.string.event_paid), true, state.isPaid == true),
    )

/** Binds the filter; its statics are what the filter's listeners call. */
class `HotEventHelperKt$showEventFilter$1`(private val vm: HotEventVM, private val onResult: (EventFilterState) -> Unit) :
    OnBindView<FullScreenDialog>(R.layout.dialog_event_filter) {

    override fun onBind(dialog: FullScreenDialog, v: View) {
        val binding = DialogEventFilterBinding.bind(v)
        val lang = Lang(CacheUtil.getLanguage())
        // Options start from the view model's categories and current filter, so earlier choices
        // show as chosen.
        val options = filterOptions(v.context, lang, vm.categories, vm.filterState)
        // Two options per row; choices live only in these option models until confirm.
        binding.rcvCom.grid(2).setup { setupFilterList(binding, this, it) }.models = options
        binding.btnLeft.setOnClickListener { HotEventDialogFunction(binding, 0, lang, options).invoke(it) }
        binding.btnRight.setOnClickListener { onFilterViewClick(binding, vm, onResult, dialog, it) }
        // Closing this way leaves the filter as it was.
        binding.imgTab.setOnClickListener { dialog.dismiss() }
    }

    companion object {
        @JvmStatic
        fun setupFilterList(binding: DialogEventFilterBinding, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<FilterOptionModel>(R.layout.item_event_filter_option)
            adapter.onBind { bindFilterItem(binding, this) }
            return Unit
        }

        @JvmStatic
        fun bindFilterItem(binding: DialogEventFilterBinding, holder: BindingAdapter.BindingViewHolder): Any {
            val option = holder.getModel<FilterOptionModel>()
            val view = holder.itemView as TextView
            view.text = option.label
            view.isSelected = option.isSelect
            view.setOnClickListener(HotEventClickListener(binding, option, 0))
            return Unit
        }

        /** An option is chosen, or unchosen when it was; one at most of its group is. */
        @JvmStatic
        fun onOptionClick(binding: DialogEventFilterBinding, option: FilterOptionModel, view: View) {
            // The other options of the clicked option's group are unchosen; e.g. with Online
            // chosen, a click on Offline leaves only Offline chosen.
            binding.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<FilterOptionModel>()
                .filter { it.group == option.group && it !== option }.forEach { it.isSelect = false }
            // Toggled after the others are cleared, so a second click on a chosen option leaves
            // its group with none.
            option.isSelect = !option.isSelect
            binding.rcvCom.adapter?.notifyDataSetChanged()
        }

        /** Reset: no option chosen. */
        @JvmStatic
        fun onConfirmClick(binding: DialogEventFilterBinding, lang: Lang, options: List<*>, view: View): Any {
            // The type values come from the options the dialog opened with, so the same types come
            // back in the same order.
            val categories = options.filterIsInstance<FilterOptionModel>().filter { it.group == 0 }.map { it.value as String }
            // Only the list is reset; the view model's filter stays untouched until confirm, so
            // closing now keeps the old filter.
            binding.rcvCom.bindingAdapter.models = filterOptions(view.context, lang, categories, EventFilterState())
            return Unit
        }

        /** Confirm: [callback] gets the filter with the options chosen, and the dialog closes. */
        @JvmStatic
        fun onFilterViewClick(
            binding: DialogEventFilterBinding, vm: HotEventVM, callback: Function1<*, *>, dialog: FullScreenDialog, view: View
        ): Any {
            // Only chosen options count, and onOptionClick keeps at most one per group.
            val chosen = binding.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<FilterOptionModel>().filter { it.isSelect }
            // A group with nothing chosen gives null, which means any.
            fun valueOf(group: Int) = chosen.firstOrNull { it.group == group }?.value
            @Suppress("UNCHECKED_CAST")
            (callback as (EventFilterState) -> Unit)(vm.filterState.copy(category = valueOf(0) as String?, isOnline = valueOf(1) as Boolean?, isPaid = valueOf(2) as Boolean?))
            // The dialog closes only after the callback has the new filter.
            dialog.dismiss()
            return Unit
        }
    }
}
