/*
 * Builds the home page: three blurred buttons over the content, a tab indicator, and a pager whose
 * first two pages are Chosen and Hot. The remaining pages are the tabs that CacheUtil.getMyTabs
 * returns for the channels the view model loads. Each load of the channels rebuilds the whole
 * pager. The add button hands the loaded list to the tab editor, and a channel id the editor
 * leaves in this entry's saved state is selected once the pager is rebuilt.
 */
package com.pa.news.ui.main.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.setupBlurView
import com.pa.news.app.utils.setupTabPager
import com.pa.news.bean.Tab
import com.pa.news.databinding.FragHomeMainBinding
import com.pa.news.ui.common.TabEditFrag
import com.pa.news.ui.main.home.chosen.ChosenFrag
import com.pa.news.ui.main.home.hot.HotFrag
import com.pa.news.ui.main.home.other.OtherChannelFrag
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.clickNoRepeat

/**
 * The Home page of the main screen: the Chosen and Hot pages, then a page for each of the user's
 * channels, in the order the channel editor ([TabEditFrag], opened by [FragHomeMainBinding.ivAdd]) keeps.
 */
class HomeFrag : BaseFragment<HomeVM, FragHomeMainBinding>() {
    /**
     * Tabs in pager order. Index 0 is Chosen, index 1 is Hot, and each later index is a channel,
     * so showTab can turn a channel id into a page index.
     */
    private var pages = listOf<Tab>()

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { titleBarMarginTop(mViewBind.btnSearch) }
        listOf(mViewBind.btnSearch, mViewBind.btnAiSearch, mViewBind.btnMsg).forEach { it.setupBlurView(mViewBind.target) }
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the indicator's selection in step with swipes of the pager.
            override fun onPageSelected(position: Int) = mViewBind.magicIndicator.onPageSelected(position)
        })
        mViewBind.btnSearch.clickNoRepeat { startNewFragment(R.id.nav_search) }
        mViewBind.btnAiSearch.clickNoRepeat { startNewFragment(R.id.nav_search_ai) }
        mViewBind.btnMsg.clickNoRepeat { startNewFragment(R.id.nav_msg) }
        mViewBind.ivAdd.clickNoRepeat {
            // Nothing opens until the channels have loaded, since the editor receives that list.
            mViewModel.tabList.value?.let { startNewFragment(R.id.nav_tab_edit, bundleOf(TabEditFrag.TABS to it)) }
        }
    }

    override fun createObserver() {
        // Runs on every posted channel list. Chosen and Hot are built from strings and carry no id
        // from the server.
        mViewModel.tabList.observe(viewLifecycleOwner) { tabs ->
            pages = listOf(Tab(name = getString(R.string.home_chosen)), Tab(name = getString(R.string.home_hot))) + CacheUtil.getMyTabs(tabs)
            setupTabPager(mViewBind.magicIndicator, mViewBind.viewPager2, pages) {
                // The tab's position decides its fragment: 0 gives Chosen, 1 gives Hot, and any
                // later tab a channel page made from its id.
                when (pages.indexOf(it)) {
                    0 -> ChosenFrag()
                    1 -> HotFrag()
                    else -> OtherChannelFrag.newInstance(it.id)
                }
            }
            // remove returns the id and takes it out of the saved state in one step, so a channel
            // picked in the editor is shown once and not again when the list next reloads.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(TabEditFrag.TAB_ID)?.let(::showTab)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getTabs()
    }

    /** Shows the page of the channel [tabId], if it is one of the user's. */
    fun showTab(tabId: String) {
        // The result is -1 when the channel is not among the pages, for example one the user has
        // not added, and the current page then stays.
        val index = pages.indexOfFirst { it.id == tabId }
        if (index >= 0) mViewBind.viewPager2.currentItem = index
    }
}
