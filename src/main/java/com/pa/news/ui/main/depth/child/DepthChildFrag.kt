/*
 * Shows one in-depth category's articles in a list with pull-to-refresh and load-more, taking the
 * category id from its arguments. Refresh and load-more ask its DepthVM for the first or the next
 * page of that category. Each page state the view model posts is handed, with the list and the
 * page layout, to smartPageListData.
 */
package com.pa.news.ui.main.depth.child

import android.os.Bundle
import com.drake.brv.PageRefreshLayout
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.setRcvDepthAdapter
import com.pa.news.app.utils.smartPageListData
import com.pa.news.databinding.LayoutCommonRvBinding
import com.pa.news.ui.main.depth.DepthVM
import com.zalrabex.base_lib.bean.ListDataUiState

/** One in-depth category's page: its articles by page, newest first, with refresh and load-more. */
class DepthChildFrag : BaseFragment<DepthVM, LayoutCommonRvBinding>() {
    /**
     * Read again on every use. requireArguments throws when the fragment has no arguments, and the
     * value is null when the key is missing.
     */
    private val tagId get() = requireArguments().getString(TAG_ID)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rcvCom.setRcvDepthAdapter()
        // Both gestures only start a request; the list changes later, when DepthVM posts the page.
        mViewBind.page.onRefresh { DepthChildFragCallback(this@DepthChildFrag, 1).invoke(this) }
        mViewBind.page.onLoadMore { DepthChildFragCallback(this@DepthChildFrag, 2).invoke(this) }
    }

    override fun createObserver() {
        // Every page state is passed on, whether a success or a failure and whether the first page
        // or a later one.
        mViewModel.data.observe(viewLifecycleOwner) { DepthChildFragCallback(this, 0).invoke(it) }
    }

    override fun lazyLoadData() {
        // The first load goes through the page layout's own refresh, so the refresh listener above
        // issues the request.
        mViewBind.page.refresh()
    }

    companion object {
        private const val TAG_ID = "tagId"

        /**
         * The shown code sets TAG_ID only here; a fragment built any other way has no arguments.
         */
        fun newInstance(tagId: String) = DepthChildFrag().apply { arguments = Bundle().apply { putString(TAG_ID, tagId) } }

        @JvmStatic
        fun onListDataState(frag: DepthChildFrag, state: ListDataUiState<*>): Any {
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }

        @JvmStatic
        fun onRefresh(frag: DepthChildFrag, page: PageRefreshLayout): Any {
            // Always sends the current tagId, so a refresh reloads the same category from offset
            // zero.
            frag.mViewModel.getData(true, frag.tagId)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: DepthChildFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(false, frag.tagId)
            return Unit
        }
    }
}
