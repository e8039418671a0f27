/*
 * Shows the columns the user follows as a paged pull-to-refresh list. Refresh and load-more ask
 * the view model for the first or next page, its data LiveData hands each page to
 * smartPageListData, and each row's button toggles following through the view model and then
 * redraws only that row. Loading begins in lazyLoadData, which starts a refresh.
 */
package com.pa.news.ui.mine.my_subscribed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.openColumnDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ColumnBean
import com.pa.news.databinding.FragEditListBinding
import com.pa.news.databinding.ItemColumnBinding
import com.pa.news.ui.common.column.ColumnChosenClickListener
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.loadImage

/** The columns the user follows (nav_my_subscribe), by page, each with its follow button. */
class MySubscribeFrag : BaseFragment<MySubscribeVM, FragEditListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { SubscribedFragCallback(this@MySubscribeFrag, 3).invoke(this) }
        mViewBind.titleTop.tvTitle.setText(R.string.my_focus)
        mViewBind.titleTop.ivBack.setOnClickListener { findNavController().navigateUp() }
        mViewBind.rcvCom.linear().divider { SubscribedFragCallback(this@MySubscribeFrag, 0).invoke(this) }
            .setup { setupSubscribeList(this@MySubscribeFrag, this, it) }
        mViewBind.page.onRefresh { SubscribedFragCallback(this@MySubscribeFrag, 4).invoke(this) }
        mViewBind.page.onLoadMore { SubscribedFragCallback(this@MySubscribeFrag, 5).invoke(this) }
    }

    override fun createObserver() {
        // Observed with the view's lifecycle, so pages arriving after the view is gone are not
        // delivered to a stale binding.
        mViewModel.data.observe(viewLifecycleOwner) { SubscribedFragCallback(this, 1).invoke(it) }
    }

    override fun lazyLoadData() {
        // refresh triggers the onRefresh handler, so the first page comes through the same path as
        // a pull.
        mViewBind.page.refresh()
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: MySubscribeFrag, bar: ImmersionBar): Any {
            // Adds the status bar's height as top margin to the title bar so it sits below the
            // status bar.
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        @JvmStatic
        fun setupDivider(frag: MySubscribeFrag, decoration: DefaultDecoration): Any {
            // A divider one dp thick, the second argument marking the width as dp rather than
            // pixels.
            decoration.setDivider(1, true)
            return Unit
        }

        @JvmStatic
        fun onListDataChanged(frag: MySubscribeFrag, state: ListDataUiState<*>): Any {
            // The page state goes to the shared helper with the list, the refresh layout and the
            // picture shown when the list is empty.
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }

        /** The list's request takes no parameters beyond its page. */
        @JvmStatic
        fun putRequestParams(frag: MySubscribeFrag, params: Map<*, *>): Any = Unit

        @JvmStatic
        fun onRefresh(frag: MySubscribeFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(true)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: MySubscribeFrag, page: PageRefreshLayout): Any {
            // false continues from the pages already loaded, unlike the true passed on refresh.
            frag.mViewModel.getData(false)
            return Unit
        }

        /** A column: its picture, name and description, and whether the user still follows it. */
        @JvmStatic
        fun setupSubscribeList(frag: MySubscribeFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<ColumnBean>(R.layout.item_column)
            adapter.onBind {
                val column = getModel<ColumnBean>()
                val binding = getBinding<ItemColumnBinding>()
                loadImage(context, column.picture, binding.ivUserHeader, R.drawable.ic_user_head_def)
                binding.tvName.text = column.name
                binding.tvSigh.text = column.desc
                // The label is read from isFocus, which the click callback rewrites, so the redraw
                // after a click shows the new state.
                binding.btnSubscribe.setText(if (column.isFocus) R.string.subscribed else R.string.add_subscribe)
                // Listeners are set on every bind because rows are reused for other columns; each
                // click must capture this row's column and holder.
                binding.btnSubscribe.setOnClickListener { onSubscribeClick(frag, column, adapter, this) }
                itemView.setOnClickListener(ColumnChosenClickListener(column, 3))
            }
            return Unit
        }

        /** Follows the column, or unfollows it when followed; its button follows. */
        @JvmStatic
        fun onSubscribeClick(frag: MySubscribeFrag, column: ColumnBean, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any {
            // A column without an id returns at once with no request; followColumn gets the
            // current state, and its callback's Boolean is written back to the model before the
            // row redraws.
            frag.mViewModel.followColumn(column.id ?: return Unit, column.isFocus) {
                column.isFocus = it
                adapter.notifyItemChanged(holder.modelPosition)
            }
            return Unit
        }

        @JvmStatic
        fun onColumnClick(column: ColumnBean, view: View) {
            // A column without an id opens nothing; otherwise its detail opens with its picture.
            openColumnDetail(column.id ?: return, column.picture)
        }
    }
}
