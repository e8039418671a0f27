/*
 * Builds the main screen: a ViewPager2 holding five section fragments, with a MagicIndicator tab
 * bar over it. tabTitles sets the count for both, and its order must match the positions in
 * createFragment. Swiping is off, so a tab click is the only way the pages change here. The pager
 * then reports the selection back to the indicator, which recolors the tabs through each tab's
 * change listener.
 */
package com.pa.news.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.FragMainBinding
import com.pa.news.ui.main.calendar.CalendarFrag
import com.pa.news.ui.main.depth.DepthFrag
import com.pa.news.ui.main.home.HomeFrag
import com.pa.news.ui.main.news.NewsFrag
import com.pa.news.ui.mine.MineFrag
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.databinding.MainTabLayoutBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The main tab screen (nav_main): the pager of the app's sections and the tab bar that switches
 * them.
 */
class MainFrag : BaseFragment<BaseViewModel, FragMainBinding>() {

    private val tabTitles = listOf(
        R.string.main_tab_home, R.string.main_tab_news, R.string.main_tab_depth,
        R.string.main_tab_calendar, R.string.main_tab_mine
    )

    override fun initView(savedInstanceState: Bundle?) {
        // With swiping off, pages change only through setCurrentItem.
        mViewBind.viewPager2.isUserInputEnabled = false
        mViewBind.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size
            // Positions follow tabTitles; any position past 3 yields MineFrag.
            override fun createFragment(position: Int) = when (position) {
                0 -> HomeFrag()
                1 -> NewsFrag()
                2 -> DepthFrag()
                3 -> CalendarFrag()
                else -> MineFrag()
            }
        }
        mViewBind.magicIndicator.setNavigator(CommonNavigator(requireContext()).apply {
            // Adjust mode spreads the tabs across the bar's width.
            setAdjustMode(true)
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount() = tabTitles.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView = tabView(context, index)
            })
        })
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only the selection is forwarded to the indicator. That is enough here, since pages
            // never scroll by hand and setCurrentItem is called without a smooth scroll.
            override fun onPageSelected(position: Int) = mViewBind.magicIndicator.onPageSelected(position)
        })
    }

    private fun tabView(context: Context, index: Int) = CommonPagerTitleView(context).apply {
        // Inflated with no parent; setContentView attaches it.
        val tab = MainTabLayoutBinding.inflate(LayoutInflater.from(context))
        tab.titleText.setText(tabTitles[index])
        setContentView(tab.root)
        // Passing false jumps to the page without the scroll animation.
        setOnClickListener { mViewBind.viewPager2.setCurrentItem(index, false) }
        setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) = tint(tab, R.color.main_tab_selected)
            override fun onDeselected(index: Int, totalCount: Int) = tint(tab, R.color.main_tab_normal)
        })
    }

    private fun tint(tab: MainTabLayoutBinding, colorRes: Int) {
        // The text and the icon take the same color, resolved from the resource on each call.
        val color = ContextCompat.getColor(requireContext(), colorRes)
        tab.titleText.setTextColor(color)
        tab.titleImg.setColorFilter(color)
    }
}
