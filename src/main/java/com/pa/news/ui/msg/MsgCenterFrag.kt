/*
 * Hosts three message lists in a ViewPager2 under a MagicIndicator tab bar whose tabs carry unread
 * badges. The pager and the indicator are kept in step both ways: tapping a tab sets the pager's
 * page, and the pager's page changes are passed to the indicator. The view model's three count
 * LiveData feed the badges by tab index, and the counts are asked for again on every resume and
 * whenever a child page marks a message read through onMsgRead.
 */
package com.pa.news.ui.msg

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragMsgCenterBinding
import com.pa.news.ui.msg.child.PushMsgFrag
import com.pa.news.ui.msg.child.SubscribeMsgFrag
import com.pa.news.ui.msg.child.SystemMsgFrag
import com.zalrabex.base_lib.databinding.TabTitleBadgeLayoutBinding
import com.zalrabex.base_lib.utils.view.visibleOrGone
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The message centre (nav_msg): the system, push and subscription messages as pages, each tab with its unread count,
 * and the push settings.
 */
class MsgCenterFrag : BaseFragment<MsgCenterVM, FragMsgCenterBinding>() {
    /**
     * Their order fixes the index shared by the pager, the badges and the counts: 0 system, 1
     * push, 2 subscription.
     */
    private val titles = listOf(R.string.msg_system, R.string.msg_push, R.string.msg_subscribe)
    /**
     * Filled as the indicator builds each tab; showCount skips an empty slot, so a count arriving
     * before its tab exists is not shown.
     */
    private val badges = arrayOfNulls<TextView>(titles.size)

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { MsgCenterFragCallback(this@MsgCenterFrag, 0).invoke(this) }
        mViewBind.tvTitle.setText(R.string.home_msg)
        mViewBind.ivBack.setOnClickListener { MsgCenterFragCallback(this, 1).invoke(it) }
        mViewBind.ivSetting.setOnClickListener { MsgCenterFragCallback(this, 1).invoke(it) }
        mViewBind.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // Pages are created on demand; any position past 1 gets the subscription list.
            override fun createFragment(position: Int) = when (position) {
                0 -> SystemMsgFrag()
                1 -> PushMsgFrag()
                else -> SubscribeMsgFrag()
            }
        }
        mViewBind.magicIndicator.setNavigator(CommonNavigator(requireContext()).apply {
            // Adjust mode spreads the three tabs evenly across the bar.
            setAdjustMode(true)
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView = tabView(context, index)
            })
        })
        // Only selections reach the indicator; scroll progress is not passed to it.
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = mViewBind.magicIndicator.onPageSelected(position)
        })
    }

    private fun tabView(context: Context, index: Int) = CommonPagerTitleView(context).apply {
        // Inflated without a parent; setContentView below attaches it to the title view.
        val tab = TabTitleBadgeLayoutBinding.inflate(LayoutInflater.from(context))
        tab.titleText.setText(titles[index])
        // Keeps this tab's badge so later counts can reach it; building the tab again overwrites
        // the slot.
        badges[index] = tab.tvBadge
        // The badge starts hidden and empty until a count arrives.
        showCount(index, 0)
        setContentView(tab.root)
        // Tapping a tab moves the pager, whose callback then updates the indicator.
        setOnClickListener { mViewBind.viewPager2.currentItem = index }
        setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) =
                tab.titleText.setTextColor(ContextCompat.getColor(context, R.color.main_tab_selected))
            override fun onDeselected(index: Int, totalCount: Int) =
                tab.titleText.setTextColor(ContextCompat.getColor(context, R.color.main_tab_normal))
        })
    }

    private fun showCount(index: Int, count: Int) {
        // A count of 150 shows "99+", 7 shows "7", and 0 hides the badge.
        badges[index]?.text = onCountChanged(count)
        badges[index]?.visibleOrGone(count > 0)
    }

    override fun createObserver() {
        mViewModel.systemCount.observe(viewLifecycleOwner) { showCount(0, it) }
        mViewModel.pushCount.observe(viewLifecycleOwner) { showCount(1, it) }
        mViewModel.columnCount.observe(viewLifecycleOwner) { showCount(2, it) }
    }

    override fun onResume() {
        super.onResume()
        getCount()
    }

    /** The unread counts again. */
    fun getCount() {
        // The column count comes from refreshing the first page of column notices, which also
        // restarts that list's paging.
        mViewModel.getNoReadNotification(true)
        mViewModel.getNoReadNotification(false)
        mViewModel.getNoReadColumn(true)
    }

    companion object {
        @JvmStatic
        fun applyImmersionBar(frag: MsgCenterFrag, bar: ImmersionBar): Any {
            // Adds the status bar's height as top margin to the title area.
            bar.titleBarMarginTop(frag.mViewBind.llt)
            return Unit
        }

        /** Back, or the push settings. */
        @JvmStatic
        fun onViewClick(frag: MsgCenterFrag, view: View): Any {
            // Any view but the settings button navigates up.
            if (view.id == R.id.ivSetting) frag.findNavController().navigate(R.id.nav_push_set) else frag.findNavController().navigateUp()
            return Unit
        }

        /** A tab's unread count as its badge shows it. */
        @JvmStatic
        fun onCountChanged(count: Int?): String = if (count == null || count <= 0) "" else if (count > 99) "99+" else count.toString()

        /** A message of [kind] made at [createdAt], in [view] of one of the centre's pages, read: the counts again. */
        fun onMsgRead(view: View, kind: String, createdAt: String) {
            // The read mark is stored before the counts are asked for, so they already use it;
            // only a page whose parent is the message centre refreshes them.
            CacheUtil.setMsgRead(kind, createdAt)
            (FragmentManager.findFragment<Fragment>(view).parentFragment as? MsgCenterFrag)?.getCount()
        }
    }
}
