/*
 * Shows the hot events page by page, narrowed by a search text, a topic chip and the filter
 * dialog. Every change builds a new EventFilterState from the view model's filterState and hands
 * it to setFilter. onFilterStateChanged then marks the filter button and refreshes the page, whose
 * refresh and load more call HotEventVM.getList. Topics load once in lazyLoadData and fill the
 * horizontal tag list; events fill the main list through bindEventItem.
 */
package com.pa.news.ui.common.hot_event

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.EventBean
import com.pa.news.bean.Topic
import com.pa.news.databinding.FragHotEventBinding
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.view.clickNoRepeat

/** The hot events: searched, filtered by the filter dialog or a topic, by page; an event shows its detail. */
class HotEventFrag : BaseFragment<HotEventVM, FragHotEventBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(HotEventUiFunction(this, 4)::invoke)
        mViewBind.ivBack.clickNoRepeat(action = HotEventUiFunction(this, 6)::invoke)
        mViewBind.llFilter.clickNoRepeat(action = HotEventUiFunction(this, 5)::invoke)
        mViewBind.tvSearch.setOnClickListener(HotEventClickListener(mViewBind, this, 1))
        mViewBind.ivClear.setOnClickListener { HotEventBindingFunction(this, mViewBind, 0).invoke(it) }
        mViewBind.rcvTag.linear(RecyclerView.HORIZONTAL).setup {
            addType<Topic>(R.layout.item_event_tag)
            onBind { HotEventBindingFunction(this@HotEventFrag, this@setup, 1).invoke(this) }
        }
        mViewBind.rcvCom.linear().setup {
            addType<EventBean>(R.layout.item_hot_event)
            onBind { bindEventItem(this) }
        }
        mViewBind.page.onRefresh(HotEventUiFunction(this, 1)::invoke)
        mViewBind.page.onLoadMore(HotEventUiFunction(this, 2)::invoke)
    }

    override fun createObserver() {
        mViewModel.filter.observe(viewLifecycleOwner) { HotEventUiFunction(this, 0).invoke(it) }
        mViewModel.data.observe(viewLifecycleOwner) { HotEventUiFunction(this, 3).invoke(it) }
        // A new topic list replaces the chips as a whole.
        mViewModel.topics.observe(viewLifecycleOwner) { mViewBind.rcvTag.bindingAdapter.models = it }
    }

    override fun lazyLoadData() {
        mViewModel.getTopics()
        mViewBind.page.showLoading()
    }

    companion object {
        @JvmStatic
        fun initImmersionBar(frag: HotEventFrag, bar: ImmersionBar): Any = bar.titleBarMarginTop(frag.mViewBind.ivBack)

        @JvmStatic
        fun onBackClick(frag: HotEventFrag, view: View): Any = frag.findNavController().navigateUp()

        /**
         * The dialog's result becomes the new filter only when the dialog is confirmed.
         */
        @JvmStatic
        fun onFilterClick(frag: HotEventFrag, view: View): Any = showEventFilter(frag.mViewModel) { frag.mViewModel.setFilter(it) }

        /** Search: the events whose title holds the text typed. */
        @JvmStatic
        fun onHeaderClick(binding: FragHotEventBinding, frag: HotEventFrag, view: View) {
            // Only the search changes; topic and dialog choices are kept. Surrounding spaces are
            // trimmed, so a text of only spaces searches with an empty text.
            frag.mViewModel.setFilter(frag.mViewModel.filterState.copy(search = binding.etSearch.text.toString().trim()))
        }

        /** Clear: the search text goes, and the events with it. */
        @JvmStatic
        fun onFilterViewClick(binding: FragHotEventBinding, frag: HotEventFrag, view: View): Any {
            // Empties the field first, so the search below sends an empty text.
            binding.etSearch.setText("")
            return onHeaderClick(binding, frag, view)
        }

        /** A topic: a click picks it, or drops it when picked. */
        @JvmStatic
        fun onBindEvent(frag: HotEventFrag, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any {
            val topic = holder.getModel<Topic>()
            val state = frag.mViewModel.filterState
            val view = holder.itemView as TextView
            view.text = topic.name
            // A chip is highlighted when it is the filter's current topic.
            view.isSelected = topic.id == state.topicId
            view.setOnClickListener {
                // Reads the filter at click time, since the state read at bind may be old by then.
                val current = frag.mViewModel.filterState
                // The same topic again gives null, no topic. E.g. with topic A picked, a click on
                // A clears it and a click on B picks B.
                frag.mViewModel.setFilter(current.copy(topicId = topic.id.takeIf { it != current.topicId }))
                // Rebinds every chip so the highlight moves with the choice.
                adapter.notifyDataSetChanged()
            }
            return Unit
        }

        /** A new filter: the filter button shows whether it narrows the list, and the list loads again. */
        @JvmStatic
        fun onFilterStateChanged(frag: HotEventFrag, state: EventFilterState): Any {
            // Only type, online and paid mark the button; a search or a topic does not.
            frag.mViewBind.llFilter.isSelected = state.isFiltered
            // Any new filter reloads from the first page.
            frag.mViewBind.page.refresh()
            return Unit
        }

        @JvmStatic
        fun onRefresh(frag: HotEventFrag, page: PageRefreshLayout): Any = frag.mViewModel.getList(true)

        @JvmStatic
        fun onLoadMore(frag: HotEventFrag, page: PageRefreshLayout): Any = frag.mViewModel.getList(false)

        @JvmStatic
        fun onListDataChanged(frag: HotEventFrag, state: ListDataUiState<*>): Any {
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }
    }
}
