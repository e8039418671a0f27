/*
 * Drives the search screen, switching on SearchVm.showResult between a landing list and a tab
 * pager of results. Each time history, hot words or hot articles arrive, the landing list is
 * rebuilt from all three cached lists, so its order stays fixed whichever loads first. The sort
 * lives in SearchVm.sort, which showSort both paints and writes, and the child result pages
 * observe it. Clicks, editor actions, layout changes and page changes reach the companion's
 * functions through numbered listener objects, each receiving the fragment first.
 */
package com.pa.news.ui.search.hot

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.common.core.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.setupTabPager
import com.pa.news.bean.SearchHotArticleItem
import com.pa.news.bean.Tab
import com.pa.news.databinding.FragSearchBinding
import com.pa.news.ui.detail.child.TalkEditorActionListener
import com.pa.news.ui.mine.create_column.FragmentLayoutListener
import com.pa.news.ui.search.ai.SearchAiFrag
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone

/**
 * The search (nav_search): the history, the hot keywords and the week's most read articles; a keyword searched shows
 * its articles, flash news, columns and series ([SearchNormalChildFrag] pages), the articles sorted by hits or time.
 * "Ask AI" takes the text to the AI search ([SearchAiFrag]).
 */
class SearchFrag : BaseFragment<SearchVm, FragSearchBinding>() {
    /**
     * The latest of each landing list, cached because showLanding needs all three together.
     */
    private var history = listOf<String>()
    private var hotWords = listOf<String>()
    private var hotArticles = listOf<SearchHotArticleItem>()
    /**
     * Added in initView and removed in onDestroyView, so it is never left on a dead view tree.
     */
    private val layoutListener = FragmentLayoutListener(this, 2)

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { SearchFragFunction(this@SearchFrag, 8).invoke(this) }
        mViewBind.btnBack.setOnClickListener(SearchFragClickListener(this, 0))
        mViewBind.btnSearch.setOnClickListener(SearchFragClickListener(this, 1))
        mViewBind.btnAskAi.setOnClickListener(SearchFragClickListener(this, 2))
        mViewBind.btnSortHit.clickNoRepeat(action = SearchFragFunction(this, 1)::invoke)
        mViewBind.btnSortTime.clickNoRepeat(action = SearchFragFunction(this, 2)::invoke)
        // Requires SearchVm.sort to start non-null; showSort writes the same value back.
        showSort(mViewModel.sort.value!!)
        mViewBind.etSearch.setOnEditorActionListener(TalkEditorActionListener(this, 1))
        mViewBind.rcvHotRecommend.linear().setup { SearchHelper.setupSearchList(this@SearchFrag, this, it) }
        mViewBind.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The tab order matters: article and news are positions 0 and 1, which onTabSelected uses
        // to show the sort toggle.
        val tabs = listOf(
            Tab(SearchVm.TYPE_ARTICLE, getString(R.string.search_articles)), Tab(SearchVm.TYPE_NEWS, getString(R.string.search_news)),
            Tab(SearchVm.TYPE_COLUMN, getString(R.string.search_columns)), Tab(SearchVm.TYPE_SERIES, getString(R.string.search_series))
        )
        setupTabPager(mViewBind.magicIndicator, mViewBind.viewPager2, tabs) { SearchNormalChildFrag.newInstance(it.id) }
        // The pager's page changes are passed on to the indicator and the sort toggle by hand.
        mViewBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                SearchFragFunction(this@SearchFrag, 0).invoke(position)
            }
        })
    }

    override fun createObserver() {
        mViewModel.showResult.observe(viewLifecycleOwner) { SearchFragFunction(this, 3).invoke(it) }
        mViewModel.keyword.observe(viewLifecycleOwner) { SearchFragFunction(this, 4).invoke(it) }
        mViewModel.history.observe(viewLifecycleOwner) { SearchFragFunction(this, 5).invoke(it) }
        mViewModel.hotWords.observe(viewLifecycleOwner) { SearchFragFunction(this, 6).invoke(it) }
        mViewModel.hotArticles.observe(viewLifecycleOwner) { SearchFragFunction(this, 7).invoke(it) }
    }

    override fun onDestroyView() {
        mViewBind.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun lazyLoadData() {
        mViewModel.getHistory()
        mViewModel.getHotData()
    }

    /** The landing list: the history and hot keywords when there are any, then the hot articles. */
    private fun showLanding() {
        // Groups come first, then articles. With empty history, 5 hot words and 10 articles, the
        // models are [hot-words group, article1 … article10]; the history group is left out rather
        // than shown empty.
        mViewBind.rcvHotRecommend.bindingAdapter.models = listOfNotNull(
            history.takeIf { it.isNotEmpty() }?.let { SearchType(R.string.search_history, it, true) },
            hotWords.takeIf { it.isNotEmpty() }?.let { SearchType(R.string.search_hot_words, it, false) },
        ) + hotArticles
    }

    private fun showSort(sort: String) {
        val selected = requireContext().getColor(R.color.main_tab_selected)
        val normal = requireContext().getColor(R.color.main_tab_normal)
        mViewBind.tvSortHit.setTextColor(if (sort == SearchVm.SORT_HITS) selected else normal)
        mViewBind.tvSortTime.setTextColor(if (sort == SearchVm.SORT_TIME) selected else normal)
        mViewBind.ivSortHit.isSelected = sort == SearchVm.SORT_HITS
        mViewBind.ivSortTime.isSelected = sort == SearchVm.SORT_TIME
        // Setting this notifies every child page, even with an unchanged value; the child ignores
        // a sort equal to the one it loaded with.
        mViewModel.sort.value = sort
    }

    companion object {
        /** Back: from the results to the landing list, else out of the search. */
        @JvmStatic
        fun handleFirstClick(frag: SearchFrag, view: View): Any {
            // Back first leaves the results for the landing list, and only from the landing list
            // leaves the screen.
            if (frag.mViewModel.showResult.value == true) frag.mViewModel.showResult.value = false
            else frag.findNavController().navigateUp()
            return Unit
        }

        @JvmStatic
        fun handleSecondClick(frag: SearchFrag, view: View): Any {
            KeyboardUtils.hideKeyboard(frag.requireActivity())
            // The text is passed untrimmed; it is up to SearchVm.search what to do with it.
            frag.mViewModel.search(frag.mViewBind.etSearch.text.toString())
            return Unit
        }

        /** Ask AI: the AI search, asked the text typed when there is one. */
        @JvmStatic
        fun handleThirdClick(frag: SearchFrag, view: View): Any {
            // An empty question is passed along too, and SearchAiFrag asks nothing when it is
            // blank.
            frag.startNewFragment(R.id.nav_search_ai, bundleOf(SearchAiFrag.QUESTION to frag.mViewBind.etSearch.text.toString().trim()))
            return Unit
        }

        /** The result page shown: the sort is for its articles only. */
        @JvmStatic
        fun onTabSelected(frag: SearchFrag, position: Int): Any {
            // Positions 0 and 1 are the article and news pages, the only ones with a sort.
            frag.mViewBind.lltSortToggle.visibleOrGone(position < 2)
            frag.mViewBind.magicIndicator.onPageSelected(position)
            return Unit
        }

        @JvmStatic
        fun handleFirstViewAction(frag: SearchFrag, view: View): Any {
            frag.showSort(SearchVm.SORT_HITS)
            return Unit
        }

        @JvmStatic
        fun handleSecondViewAction(frag: SearchFrag, view: View): Any {
            frag.showSort(SearchVm.SORT_TIME)
            return Unit
        }

        /** The results, or the landing list. */
        @JvmStatic
        fun onShowResultChanged(frag: SearchFrag, showResult: Boolean?): Any {
            frag.mViewBind.vSearchResult.visibleOrGone(showResult == true)
            frag.mViewBind.rcvHotRecommend.visibleOrGone(showResult != true)
            return Unit
        }

        /** The keyword searched, in the search box. */
        @JvmStatic
        fun onKeywordChanged(frag: SearchFrag, keyword: String?): Any {
            // The box is rewritten only when its text differs, so an equal keyword leaves the text
            // and cursor alone.
            if (frag.mViewBind.etSearch.text.toString() != keyword) frag.mViewBind.etSearch.setText(keyword)
            return Unit
        }

        @JvmStatic
        fun handleFirstList(frag: SearchFrag, list: List<*>): Any {
            // Each list setter drops entries of the wrong type, then rebuilds the landing list
            // from all three caches.
            frag.history = list.filterIsInstance<String>()
            frag.showLanding()
            return Unit
        }

        @JvmStatic
        fun handleSecondList(frag: SearchFrag, list: List<*>): Any {
            frag.hotWords = list.filterIsInstance<String>()
            frag.showLanding()
            return Unit
        }

        @JvmStatic
        fun handleThirdList(frag: SearchFrag, list: List<*>): Any {
            frag.hotArticles = list.filterIsInstance<SearchHotArticleItem>()
            frag.showLanding()
            return Unit
        }

        @JvmStatic
        fun configImmersionBar(frag: SearchFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.lltTop)
            return Unit
        }

        /** The keyboard's search key searches. */
        @JvmStatic
        fun onEditorAction(frag: SearchFrag, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Other editor actions return false, keeping the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
            handleSecondClick(frag, view)
            return true
        }

        /** While the keyboard is up, the ask-AI button gives it room. */
        @JvmStatic
        fun onLayoutChanged(frag: SearchFrag) {
            val root = frag.view ?: return
            val visible = Rect().also(root::getWindowVisibleDisplayFrame)
            // The keyboard counts as up when a quarter or more of the root's height is hidden.
            // With a 2000 px root, a visible bottom of 1200 hides 800 ≥ 500, so the button goes; a
            // bottom of 1900 hides 100 < 500, so it shows.
            frag.mViewBind.btnAskAi.visibleOrGone(root.rootView.height - visible.bottom < root.rootView.height / 4)
        }
    }
}
