/*
 * Shows and edits the push settings. initView fills the four switches from the setting cached in
 * CacheUtil and shows the tag grid only while the tag filter is on. PushSetVM supplies the tags
 * through tags and the system notification permission through pushState. The permission is read
 * again on every onResume, so it updates after a trip to system settings. onSaveClick builds a
 * PushSettingReq from the current switch states and the selected tags and hands it to
 * PushSetVM.save, and a tag tap calls it directly.
 */
package com.pa.news.ui.msg.set

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.PushSettingReq
import com.pa.news.databinding.FragPushSetBinding
import com.pa.news.databinding.ItemPushTagBinding
import com.zalrabex.base_lib.utils.view.visibleOrGone

/**
 * The push settings (nav_push_set): whether the system lets the app notify, the switches of the article and flash
 * pushes, and the tags that the tag filter keeps; each change is saved at once.
 */
class PushSetFrag : BaseFragment<PushSetVM, FragPushSetBinding>() {
    /**
     * A getter, so each read builds a fresh list from the current binding. Its order (article
     * recommend, tag filter, flash recommend, flash market) must match the cached values zipped in
     * initView and the positions used in onSaveClick.
     */
    private val switches get() = mViewBind.run { listOf(switchArticleRecommend, switchTagFilter, switchFlashRecommend, switchFlashMarket) }

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { PushSetFragCallback(this@PushSetFrag, 0).invoke(this) }
        mViewBind.tvTitle.setText(R.string.push_set_title)
        mViewBind.ivBack.setOnClickListener(PushSetClickListener(this, 0))
        val setting = CacheUtil.getPushSetting()
        // zip pairs each switch with its cached value by position, and both lists have four
        // entries.
        switches.zip(listOf(setting.articleRecommend, setting.tagFilter, setting.flashRecommend, setting.flashMarket)) { switch, on ->
            switch.isChecked = on
            switch.setOnClickListener(PushSetClickListener(this, 1))
        }
        // The grid starts visible only if the tag filter was saved as on. The checked-change
        // listener below keeps it in step after that.
        mViewBind.rvTags.visibleOrGone(setting.tagFilter)
        // This listener is attached after isChecked has been set from the cache, so restoring the
        // saved value does not fire it.
        mViewBind.switchTagFilter.setOnCheckedChangeListener { _, isChecked -> PushSetFragCallback(this, 1).invoke(isChecked) }
        // Tags are laid out three per row.
        mViewBind.rvTags.grid(3).setup {
            addType<PushTagItem>(R.layout.item_push_tag)
            onBind { PushSetFragCallback(this@PushSetFrag, 2).invoke(this) }
        }
    }

    override fun createObserver() {
        // Assigning models replaces the grid's whole list each time tags arrive. The items are the
        // same objects that onSaveClick later filters by isSelected.
        mViewModel.tags.observe(viewLifecycleOwner) { mViewBind.rvTags.bindingAdapter.models = it }
        mViewModel.pushState.observe(viewLifecycleOwner) { PushSetFragCallback(this, 3).invoke(it) }
    }

    override fun lazyLoadData() {
        // The tag list is fetched once, when the page first loads.
        mViewModel.getTags()
    }

    override fun onResume() {
        super.onResume()
        // The permission is read here rather than once, so it follows the user's changes in system
        // settings after returning to the page.
        mViewModel.getPushState(requireContext())
    }

    companion object {
        @JvmStatic
        fun applyImmersionBar(frag: PushSetFrag, bar: ImmersionBar): Any {
            // titleTop gets a top margin so the title bar sits below the status bar.
            bar.titleBarMarginTop(frag.mViewBind.titleTop)
            return Unit
        }

        /** The tag filter on or off: the tags show while it is on. */
        @JvmStatic
        fun onPushSwitchChanged(frag: PushSetFrag, isChecked: Boolean): Any {
            // Only the grid's visibility changes here. The selected tags are kept as they are.
            frag.mViewBind.rvTags.visibleOrGone(isChecked)
            return Unit
        }

        /** A tag's chip: its name, marked while chosen; a tap chooses it or takes it off. */
        @JvmStatic
        fun onBindTagItem(frag: PushSetFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val item = holder.getModel<PushTagItem>()
            val binding = holder.getBinding<ItemPushTagBinding>()
            binding.tvTagName.text = item.name
            // The close icon stands for "chosen", so it shows exactly when isSelected is set.
            binding.ivClose.visibleOrGone(item.isSelected)
            binding.rootView.setOnClickListener(PushSetClickListener(item, 2))
            return Unit
        }

        /** Whether the system lets the app notify. */
        @JvmStatic
        fun onPushStateResult(frag: PushSetFrag, enabled: Boolean?): Any {
            // Both null and false show the "off" text.
            frag.mViewBind.tvNotificationState.setText(if (enabled == true) R.string.push_state_on else R.string.push_state_off)
            return Unit
        }

        @JvmStatic
        fun onBackClick(frag: PushSetFrag, view: View) = frag.requireActivity().onBackPressedDispatcher.onBackPressed()

        /** Saves the switches as they stand and the tags chosen. */
        @JvmStatic
        fun onSaveClick(frag: PushSetFrag, view: View) {
            // on[0] to on[3] follow the order of switches: article recommend, tag filter, flash
            // recommend, flash market.
            val on = frag.switches.map { it.isChecked }
            // Only selected tags are sent. Before the tags have loaded, the list is empty.
            val tags = frag.mViewModel.tags.value.orEmpty().filter { it.isSelected }
            frag.mViewModel.save(frag.requireContext(), PushSettingReq("", on[0], on[1], on[2], on[3], tags))
        }

        @JvmStatic
        fun isSameTag(tag: PushTagItem, other: PushTagItem): Boolean = tag.id == other.id

        @JvmStatic
        fun onTagClick(item: PushTagItem, view: View) {
            // The selection flips on the model itself, so the tags list in the view model sees it
            // without any rebind.
            item.isSelected = !item.isSelected
            // The close icon is updated directly on the tapped view instead of rebinding the row.
            view.findViewById<View>(R.id.ivClose).visibleOrGone(item.isSelected)
            // findFragment walks up from the view to the fragment that owns it, and throws if the
            // view is not in a fragment's view tree. The whole setting is then saved at once.
            onSaveClick(FragmentManager.findFragment(view), view)
        }
    }
}
