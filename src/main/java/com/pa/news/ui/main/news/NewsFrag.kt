/*
 * Builds the News page. The flash-news categories are fetched once, on first display. When the
 * list arrives, each category becomes a NewsChildFrag page in the ViewPager2, with a tab in
 * magicIndicator. Page changes in the pager are forwarded to the indicator so that its tab follows
 * swipes.
 */
package com.pa.news.ui.main.news

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.setupTabPager
import com.pa.news.bean.Tab
import com.pa.news.databinding.FragNewsMainBinding
import com.pa.news.ui.main.news.child.NewsChildFrag

/** The News page of the main screen: the server's flash-news categories, each a [NewsChildFrag] page. */
class NewsFrag : BaseFragment<NewsVM, FragNewsMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { NewsFragCallback(this@NewsFrag, 0).invoke(this) }
        // Without this forwarding, a swipe would leave the indicator on the old tab.
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = mViewBind.magicIndicator.onPageSelected(position)
        })
    }

    override fun createObserver() {
        mViewModel.tabList.observe(viewLifecycleOwner) { NewsFragCallback(this, 1).invoke(it) }
    }

    override fun lazyLoadData() {
        mViewModel.getTabs()
    }

    companion object {
        @JvmStatic
        fun configureImmersionBar(frag: NewsFrag, bar: ImmersionBar): Any {
            // Pushes the indicator below the status bar, which the immersion bar lets the page
            // draw under.
            bar.titleBarMarginTop(frag.mViewBind.magicIndicator)
            return Unit
        }

        @JvmStatic
        fun onListLoaded(frag: NewsFrag, tabs: ArrayList<Tab>): Any {
            // Only the category id goes to each page; the child page fetches its own news with
            // that id.
            frag.setupTabPager(frag.mViewBind.magicIndicator, frag.mViewBind.viewPager2, tabs) { NewsChildFrag.newInstance(it.id) }
            return Unit
        }

        /** A click on the page's button ([FragNewsMainBinding.ivAdd]); the code names no screen it opens, so it does nothing yet. */
        @JvmStatic
        fun onViewClick(frag: NewsFrag, view: View): Any = Unit
    }
}
