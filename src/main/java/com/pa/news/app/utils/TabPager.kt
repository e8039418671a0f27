/*
 * Sets up a ViewPager2 of tab fragments and a MagicIndicator row of tab titles. Both read the same
 * tabs list by index, so position i in the pager and title i in the indicator refer to the same
 * tab. Each title click sets the pager's current item. Title colours follow the navigator's
 * selected and deselected callbacks.
 */
package com.pa.news.app.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pa.news.R
import com.pa.news.bean.Tab
import com.zalrabex.base_lib.databinding.TabTitleLayoutBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** Makes [tabs] this fragment's pages in [pager] ([page] makes each) and their names a row in [indicator]; a name opens its page. */
fun Fragment.setupTabPager(indicator: MagicIndicator, pager: ViewPager2, tabs: List<Tab>, page: (Tab) -> Fragment) {
    // The adapter is tied to this fragment, so the pages are child fragments and follow its
    // lifecycle.
    pager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = tabs.size
        override fun createFragment(position: Int) = page(tabs[position])
        // Page ids come from each tab's hashCode rather than its position, so a reordered list
        // keeps each existing page with its tab.
        override fun getItemId(position: Int) = tabs[position].hashCode().toLong()
        // Must agree with getItemId. Otherwise the pager would drop or keep the wrong saved
        // fragments when the list changes.
        override fun containsItem(itemId: Long) = tabs.any { it.hashCode().toLong() == itemId }
    }
    indicator.setNavigator(CommonNavigator(requireContext()).apply {
        setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount() = tabs.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView = CommonPagerTitleView(context).apply {
                // A fresh title layout is inflated for each index, and its text is the tab's name.
                val tab = TabTitleLayoutBinding.inflate(LayoutInflater.from(context))
                tab.titleText.text = tabs[index].name
                setContentView(tab.root)
                // Tapping a title jumps the pager to the same index.
                setOnClickListener { pager.currentItem = index }
                setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected title uses main_tab_selected and every other title uses
                    // main_tab_normal.
                    override fun onSelected(index: Int, totalCount: Int) =
                        tab.titleText.setTextColor(ContextCompat.getColor(context, R.color.main_tab_selected))
                    override fun onDeselected(index: Int, totalCount: Int) =
                        tab.titleText.setTextColor(ContextCompat.getColor(context, R.color.main_tab_normal))
                })
            }
        })
    })
}
