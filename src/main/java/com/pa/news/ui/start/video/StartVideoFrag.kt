/*
 * Holds a fixed list of child page fragments and hands it to a ViewPager2 and to a dot indicator,
 * keeping at most one page active: the selected one. Each page's onCompleted moves the pager on,
 * and every selection change is forwarded to both the indicator and the pages. onResume covers the
 * first page, which is not yet added when the pager first selects it. Skip marks the first run as
 * done before it starts MainActivity and finishes this activity.
 */
package com.pa.news.ui.start.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragStartVideoBinding
import com.pa.news.ui.MainActivity
import com.pa.news.ui.start.video.child.StartVideoChildFrag
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The first-run intro: four video pages, each handing on to the next when its video ends; the
 * last one loops and carries the button to the main screen. Skip leaves at once.
 */
class StartVideoFrag : BaseFragment<BaseViewModel, FragStartVideoBinding>() {

    /**
     * Built once with the fragment; the adapter returns these same instances. Only the last page,
     * index 3, gets true as the fourth argument.
     */
    private val pages = List(PAGE_COUNT) { index ->
        StartVideoChildFrag.newInstance(index.toLong(), R.raw.start_video, true, index == PAGE_COUNT - 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Page i moves the pager to i + 1. For the last page that is 4, which ViewPager2 clamps to
        // 3, so the pager stays on the last page.
        pages.forEachIndexed { index, page ->
            page.onCompleted = { mViewBind.viewPager2.currentItem = index + 1 }
        }
        // A limit of 3 keeps all four pages created, so onPageSelected can reach each of them
        // through isAdded.
        mViewBind.viewPager2.offscreenPageLimit = PAGE_COUNT - 1
        mViewBind.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        mViewBind.magicIndicator.setNavigator(CommonNavigator(requireContext()).apply {
            // Adjust mode shares the indicator's width equally among the dots.
            setAdjustMode(true)
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount() = pages.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView = dotView(context)
            })
        })
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewBind.magicIndicator.onPageSelected(position)
                // Pages not yet added are skipped; among the rest, only the selected one gets
                // true.
                pages.forEachIndexed { index, page -> if (page.isAdded) page.setActive(index == position) }
            }
        })
        mViewBind.skip.clickNoRepeat {
            CacheUtil.setFirst(false)
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * The post runs after the pager's pending layout, and takeIf skips a page that is still not
     * added.
     */
    override fun onResume() {
        super.onResume()
        // The first page is created after the pager's first onPageSelected, so it is started here.
        mViewBind.viewPager2.post { pages[mViewBind.viewPager2.currentItem].takeIf { it.isAdded }?.setActive(true) }
    }

    /**
     * Each dot is a plain View with no text; only its background changes with selection.
     */
    private fun dotView(context: Context) = CommonPagerTitleView(context).apply {
        val dot = View(context)
        setContentView(dot)
        setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) = dot.setBackgroundResource(R.drawable.shape_dot_selected)
            override fun onDeselected(index: Int, totalCount: Int) = dot.setBackgroundResource(R.drawable.shape_dot_normal)
        })
    }

    companion object {
        /**
         * This one value sets the page count, the offscreen limit (3) and the last page's index
         * (3).
         */
        private const val PAGE_COUNT = 4
    }
}
