/*
 * Shows the in-depth section as tabs over a pager. The tabs are requested in lazyLoadData. When
 * they arrive they are stored, and a posted task uses setupTabPager to build one DepthChildFrag
 * page and one indicator title per tab. On each page change, a posted task tells the indicator
 * which page is current. The title bar sits below the status bar by way of the indicator.
 */
package com.pa.news.ui.main.depth

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.setupTabPager
import com.pa.news.bean.Tab
import com.pa.news.databinding.FragNewsMainBinding
import com.pa.news.ui.main.depth.child.DepthChildFrag

/** The Depth page of the main screen: the server's in-depth categories, each a [DepthChildFrag] page. */
class DepthFrag : BaseFragment<DepthVM, FragNewsMainBinding>() {
    /**
     * Empty until the view model's tab list arrives. postedInit reads it.
     */
    private var tabs = ArrayList<Tab>()

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { DepthFragCallback(this@DepthFrag, 2).invoke(this) }
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted so the indicator updates after the pager has settled on its page.
                mViewBind.viewPager2.post(DepthFragRunnable(this@DepthFrag, 1))
            }
        })
    }

    override fun createObserver() {
        mViewModel.tabList.observe(viewLifecycleOwner) { DepthFragCallback(this, 3).invoke(it) }
    }

    override fun lazyLoadData() {
        mViewModel.getTabs()
    }

    companion object {
        /** A click on the page's button ([FragNewsMainBinding.ivAdd]); the code names no screen it opens, so it does nothing yet. */
        @JvmStatic
        fun handleClickPrimary(frag: DepthFrag, view: View): Any = Unit

        /** A click on a second button, which the page's layout does not have. */
        @JvmStatic
        fun handleClickSecondary(frag: DepthFrag, view: View): Any = Unit

        @JvmStatic
        fun configureImmersionBar(frag: DepthFrag, bar: ImmersionBar): Any {
            // Keeps the tab indicator clear of the status bar.
            bar.titleBarMarginTop(frag.mViewBind.magicIndicator)
            return Unit
        }

        @JvmStatic
        fun onListLoaded(frag: DepthFrag, tabs: ArrayList<Tab>): Any {
            frag.tabs = tabs
            // The tabs are stored first, and setup is posted to run after the current work on the
            // main thread.
            frag.mViewBind.viewPager2.post(DepthFragRunnable(frag, 0))
            return Unit
        }

        /** Once the categories are in: one page and one title each. */
        @JvmStatic
        fun postedInit(frag: DepthFrag) {
            frag.setupTabPager(frag.mViewBind.magicIndicator, frag.mViewBind.viewPager2, frag.tabs) { DepthChildFrag.newInstance(it.id) }
        }

        /** Once the pager has turned: its title is marked. */
        @JvmStatic
        fun postedUpdate(frag: DepthFrag) {
            // Uses the pager's current page as it is when the task runs.
            frag.mViewBind.magicIndicator.onPageSelected(frag.mViewBind.viewPager2.currentItem)
        }
    }
}
