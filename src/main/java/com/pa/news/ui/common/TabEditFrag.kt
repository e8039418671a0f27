/*
 * Builds an outer list of two section rows: the user's channels (mine) and the others (more). Each
 * row shows its channels in a nested four-column grid. The two TabTitleBean objects are the shared
 * state. move shifts a Tab between their lists and saves mine, and mine.edit decides whether the
 * remove buttons show. Every change therefore ends by rebinding the whole outer list. The
 * companion functions take the fragment as a parameter and work on its mine and more.
 */
package com.pa.news.ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.Tab
import com.pa.news.databinding.FragTabEditBinding
import com.pa.news.databinding.ItemTabMineBinding
import com.pa.news.databinding.ItemTabMineTop2Binding
import com.pa.news.databinding.ItemTabMoreBinding
import com.pa.news.databinding.ItemTabMoreTop2Binding
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.view.visibleOrGone

/**
 * The channel editor (nav_tab_edit), given the server's channels: the user's channels, which
 * "Edit" lets the user remove and a tap opens on the home page, and the others, which the user
 * adds. Each change is kept ([CacheUtil.setMyTabs]); the home page shows the user's channels in
 * that order.
 */
class TabEditFrag : BaseFragment<BaseViewModel, FragTabEditBinding>() {
    /**
     * Both are set in initView before any binding runs. mine.edit is the single editing flag the
     * title row and the user's grid both read.
     */
    private lateinit var mine: TabTitleBean
    private lateinit var more: TabTitleBean

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { TabEditSingleArgLambda(this@TabEditFrag, 1).invoke(this) }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val all = requireArguments().getSerializable(TABS) as ArrayList<Tab>
        // more takes, in server order, every channel of all that is not in myTabs (by Tab
        // equality), so the two sections start with no Tab in common.
        val myTabs = CacheUtil.getMyTabs(all)
        mine = TabTitleBean(0, getString(R.string.tab_edit_mine), false, myTabs)
        more = TabTitleBean(1, getString(R.string.tab_edit_more), false, all.filterNotTo(ArrayList()) { it in myTabs })
        mViewBind.ivCancel.setOnClickListener { onTabEditClick(it) }
        // The outer list holds just the two section rows. Each row builds its own grid in
        // showTabs.
        mViewBind.rcvCom.linear().setup {
            addType<TabTitleBean> { tabTitleItemType(this, it) }
            onBind { TabEditSingleArgLambda(this@TabEditFrag, 3).invoke(this) }
        }.models = listOf(mine, more)
    }

    /** Closes the editor ([FragTabEditBinding.ivCancel]), or starts or ends the editing ([ItemTabMineTop2Binding.tvEdit]). */
    @SuppressLint("NotifyDataSetChanged")
    fun onTabEditClick(view: View) {
        if (view.id == R.id.tvEdit) {
            // Rebinding the outer list runs onBindTitleHolder again. That re-reads the flag for
            // the button text and hands each grid its models again.
            mine.edit = !mine.edit
            mViewBind.rcvCom.bindingAdapter.notifyDataSetChanged()
        } else {
            // Any other view, here ivCancel, leaves the editor without passing a channel back.
            findNavController().navigateUp()
        }
    }

    /** Moves [tab] to the end of [to] and keeps the user's channels. */
    @SuppressLint("NotifyDataSetChanged")
    private fun move(tab: Tab, from: TabTitleBean, to: TabTitleBean) {
        // remove drops the first equal Tab and add appends, so a moved channel always lands last
        // in its new section.
        from.list.remove(tab)
        to.list.add(tab)
        // Only mine is saved, whichever way the tab moved. The others are recomputed from the
        // server's list on the next initView.
        CacheUtil.setMyTabs(mine.list)
        mViewBind.rcvCom.bindingAdapter.notifyDataSetChanged()
    }

    /** Shows [bean]'s channels in [rv], a grid set up once by [kind]: 0 for the user's, 1 for the others. */
    private fun showTabs(rv: RecyclerView, holder: BindingAdapter.BindingViewHolder, bean: TabTitleBean, kind: Int) {
        // A recycled row keeps its grid's adapter, so the grid, its divider and its callbacks are
        // set up only on the first bind. Later binds only replace the models.
        if (rv.adapter == null) {
            rv.grid(4).divider { TabEditHolderLambda(holder, kind).invoke(this) }
                .setup { TabEditAdapterLambda(this@TabEditFrag, kind).invoke(this, it) }
        }
        rv.bindingAdapter.models = bean.list
    }

    companion object {
        const val TABS = "tabs"
        const val TAB_ID = "tabId"

        @JvmStatic
        fun tabItemType(tab: Tab, position: Int) = R.layout.item_tab_mine

        @JvmStatic
        fun tabTitleItemType(bean: TabTitleBean, position: Int) =
            if (bean.type == 0) R.layout.item_tab_mine_top2 else R.layout.item_tab_more_top2

        @JvmStatic
        fun otherTabItemType(tab: Tab, position: Int) = R.layout.item_tab_more

        @JvmStatic
        fun setupTabAdapter(frag: TabEditFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<Tab> { tabItemType(this, it) }
            adapter.onBind { TabEditSingleArgLambda(frag, 0).invoke(this) }
            adapter.onClick(R.id.tvName) { TabEditAdapterLambda(frag, 2).invoke(this, it) }
            return Unit
        }

        @JvmStatic
        fun setupOtherTabAdapter(frag: TabEditFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<Tab> { otherTabItemType(this, it) }
            adapter.onBind { TabEditSingleArgLambda(frag, 2).invoke(this) }
            return Unit
        }

        /** A tap on one of the user's channels closes the editor, and the home page shows that channel. */
        @JvmStatic
        fun onTabItemClick(frag: TabEditFrag, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any {
            // The chosen id is written under TAB_ID to the previous back-stack entry's
            // SavedStateHandle before navigateUp, so the screen returned to can read it. With no
            // previous entry the id is dropped, but the editor still closes.
            frag.findNavController().previousBackStackEntry?.savedStateHandle?.set(TAB_ID, holder.getModel<Tab>().id)
            frag.findNavController().navigateUp()
            return Unit
        }

        /** Removes one of the user's channels: it goes to the others. */
        @JvmStatic
        fun onTabClick(tab: Tab, frag: TabEditFrag, view: View) = frag.move(tab, frag.mine, frag.more)

        /** Adds a channel at the end of the user's. */
        @JvmStatic
        fun onOtherTabClick(tab: Tab, frag: TabEditFrag, view: View) = frag.move(tab, frag.more, frag.mine)

        @JvmStatic
        fun onHolderDecoration(holder: BindingAdapter.BindingViewHolder, decoration: DefaultDecoration): Any {
            // 8 between cells, as dp because of the true, laid out as grid dividers.
            decoration.setDivider(8, true)
            decoration.orientation = DividerOrientation.GRID
            return Unit
        }

        @JvmStatic
        fun onOtherHolderDecoration(holder: BindingAdapter.BindingViewHolder, decoration: DefaultDecoration): Any =
            onHolderDecoration(holder, decoration)

        /** One of the user's channels, with its remove button while editing. */
        @JvmStatic
        fun onBindTabHolder(frag: TabEditFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val tab = holder.getModel<Tab>()
            val binding = holder.getBinding<ItemTabMineBinding>()
            binding.tvName.text = tab.name
            binding.ivCancel.visibleOrGone(frag.mine.edit)
            // A new listener built from the Tab bound now replaces the old one on every bind, so a
            // recycled cell acts on its current channel.
            binding.ivCancel.setOnClickListener(TabEditClickListener(tab, frag, 0))
            return Unit
        }

        @JvmStatic
        fun configureImmersionBar(frag: TabEditFrag, bar: ImmersionBar): Any {
            // Moves ivCancel down so it sits below the status bar.
            bar.titleBarMarginTop(frag.mViewBind.ivCancel)
            return Unit
        }

        @JvmStatic
        fun onBindOtherTabHolder(frag: TabEditFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val tab = holder.getModel<Tab>()
            val binding = holder.getBinding<ItemTabMoreBinding>()
            binding.tvName.text = tab.name
            // Rebuilt on each bind for the Tab now shown, so a recycled cell adds the channel it
            // currently displays.
            binding.ivAdd.setOnClickListener(TabEditClickListener(tab, frag, 1))
            return Unit
        }

        /** A section: its name and its channels; the user's with the button that starts or ends the editing. */
        @JvmStatic
        fun onBindTitleHolder(frag: TabEditFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val bean = holder.getModel<TabTitleBean>()
            if (bean.type == 0) {
                val binding = holder.getBinding<ItemTabMineTop2Binding>()
                binding.tvName.text = bean.name
                // The text follows the shared flag: tab_edit_done while editing, tab_edit_edit
                // otherwise.
                binding.tvEdit.setText(if (bean.edit) R.string.tab_edit_done else R.string.tab_edit_edit)
                binding.tvEdit.setOnClickListener { frag.onTabEditClick(it) }
                frag.showTabs(binding.rcvMine, holder, bean, 0)
            } else {
                val binding = holder.getBinding<ItemTabMoreTop2Binding>()
                // The others' section name goes into tvTime, the text view that row layout
                // provides.
                binding.tvTime.text = bean.name
                frag.showTabs(binding.rcvMore, holder, bean, 1)
            }
            return Unit
        }
    }
}
