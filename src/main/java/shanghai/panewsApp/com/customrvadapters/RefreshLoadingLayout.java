/*
 * Wraps a RecyclerView in a SmartRefreshLayout and stacks it in a RelativeLayout with an error
 * view, a loading view and an optional empty view, with setState choosing which are visible.
 * Callers register refresh and load-more listeners; the pull header, the load-more footer and the
 * error view's retry click all forward to them, and load-more is cut short while offline. When
 * data arrives, the caller ends the cycle with one of the finish methods, which pick the visible
 * state and whether paging stays enabled from the adapter's contents. setAdapter has to run before
 * finishLoadMoreWithResult or finishRefreshWithResult, since both call the adapter directly.
 */
package shanghai.panewsApp.com.customrvadapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.core.common.util.NetworkUtil;
import app.core.common.util.DensityUtil;
import lib.app.core.adapter.ItemPickerAdapterHelper;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.widgets.ErrorView;
import shanghai.panewsApp.com.widgets.refresh.LoadMoreFooter;
import shanghai.panewsApp.com.widgets.refresh.PullLottieHeader;

public class RefreshLoadingLayout extends RelativeLayout {

    public ErrorView errorView;

    public View loadingView;

    public View emptyView;

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public LinearLayoutManager layoutManager;

    /**
     * Set through setAdapter; the finish methods read isEmpty and set its load-finished flag.
     */
    public ItemPickerAdapterHelper<?> adapter;

    public OnRefreshListener refreshListener;

    public OnLoadMoreListener loadMoreListener;
    
    /**
     * Remembers the caller's load-more choice so finishRefreshWithContent can restore it after a
     * result method turned load-more off for an empty adapter.
     */
    public boolean loadMoreEnabled = true;


    public RefreshLoadingLayout(Context context) {
        this(context, null);
    }

    public RefreshLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so all child views exist before inflation finishes or any
     * setter runs.
     */
    public RefreshLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Undoes the no-more-data footer left by finishLoadMoreWithResult or finishRefreshWithResult,
     * so paging can resume.
     */
    public void clearNoMoreData() {
        refreshLayout.setNoMoreData(false);
    }

    /**
     * With an empty adapter, load-more is switched off and its animation simply ended; otherwise
     * the footer settles into its no-more-data state.
     */
    public void finishLoadMoreWithResult() {
        adapter.setLoadFinished(true);
        if (adapter.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Clears the adapter's finished flag and restores load-more from loadMoreEnabled, because the
     * result methods may have disabled it; the adapter may still be null here.
     */
    public void finishRefreshWithContent() {
        setState(0);
        if (adapter != null) {
            adapter.setLoadFinished(false);
        }
        refreshLayout.setEnableLoadMore(loadMoreEnabled);
        refreshLayout.finishRefresh();
    }

    /**
     * The pull animation is ended before the list is swapped for the error view, whose click calls
     * retryLoad.
     */
    public void finishRefreshWithError() {
        refreshLayout.finishRefresh();
        setState(1);
    }

    public LinearLayoutManager getManager() {
        return layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Shows the list state even for an empty adapter; the empty view appears only when a caller
     * passes 2 to setState.
     */
    public void finishRefreshWithResult() {
        setState(0);
        adapter.setLoadFinished(true);
        if (adapter.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Children are added in drawing order: error view, loading view, then the refresh layout on
     * top. The refresh layout and RecyclerView must be created first, since the RecyclerView is
     * put inside the refresh layout below.
     */
    public final void initViews() {
        errorView = new ErrorView(getContext());
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
        errorView.setVisibility(GONE);
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_loading_view, this, false);
        // Removes the background set by the inflated layout.
        loadingView.setBackgroundResource(0);
        loadingView.setVisibility(GONE);
        initRefreshLayout();
        initRecyclerView();
        LayoutParams refreshLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The error view is a fixed 92 by 30 dp button centered in this layout.
        LayoutParams errorReloadParams = new LayoutParams(
                DensityUtil.dp2px(getContext(), 92.0F),
                DensityUtil.dp2px(getContext(), 30.0F));
        errorReloadParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        refreshLayout.addView(recyclerView, refreshLayoutParams);
        addView(errorView, errorReloadParams);
        addView(loadingView, refreshLayoutParams);
        addView(refreshLayout, refreshLayoutParams);
    }

    public final void initRecyclerView() {
        recyclerView = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void initRefreshLayout() {
        refreshLayout = new SmartRefreshLayout(getContext());
        // Load-more starts off; finishRefreshWithContent or setEnableLoadMore turns it on later.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setRefreshHeader(new PullLottieHeader(getContext()));
        LoadMoreFooter footer = new LoadMoreFooter(getContext());
        // The footer begins in its normal state; the result methods switch it to no-more-data.
        footer.setNoMoreData(false);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The library's callbacks are adapted to this class's own listener interfaces;
                // with no refresh listener registered, a pull calls nothing.
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loadMoreListener != null) {
                    // Offline, the footer animation is ended at once instead of asking the
                    // listener for another page.
                    if (NetworkUtil.isConnected(getContext())) {
                        loadMoreListener.onLoadMore();
                    } else {
                        finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * There are three outcomes. Offline shows the error state. A list that already has items runs
     * the refresh layout's own autoRefresh(). An empty list shows the loading state and asks the
     * listener to refresh.
     */
    public void retryLoad() {
        if (!NetworkUtil.isConnected(getContext())) {
            setState(1);
        } else if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            // autoRefresh plays the header animation and fires the library refresh callback, which
            // reaches refreshListener through the adapter set up in initRefreshLayout.
            refreshLayout.autoRefresh();
        } else {
            // State 3 hides the refresh layout, so progress shows as the full-page loading view
            // instead of the pull header.
            setState(3);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    /**
     * An empty view declared in XML as a child with id null_view_container is picked up here and
     * hidden; findViewById gives null when there is none.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        emptyView = findViewById(R.id.null_view_container);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void setAdapter(ItemPickerAdapterHelper<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * A view that already has any parent, this layout included, is ignored. Otherwise the previous
     * empty view is removed and the new one is added full-size on top of the other children,
     * keeping its own visibility until setState runs.
     */
    public void setEmptyView(View emptyView) {
        if (emptyView.getParent() == this || emptyView.getParent() != null) {
            return;
        }
        if (this.emptyView != null) {
            removeView(this.emptyView);
        }
        this.emptyView = emptyView;
        LayoutParams errorLp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(emptyView, errorLp);
    }

    /**
     * The choice is also stored, so later finishRefreshWithContent calls keep it.
     */
    public void setEnableLoadMore(boolean enSable) {
        loadMoreEnabled = enSable;
        refreshLayout.setEnableLoadMore(enSable);
    }

    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    // 0: content, 1: error, 2: empty, 3: loading, 4: all hidden
    public void setState(int state) {
        // Each case sets every child explicitly, so the result does not depend on the previous
        // state; any value outside 0 to 4 changes nothing.
        switch (state) {
            case 0:
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                refreshLayout.setVisibility(VISIBLE);
                break;
            case 1:
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                loadingView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                refreshLayout.setVisibility(GONE);
                break;
            case 2:
                if (emptyView != null) {
                    emptyView.setVisibility(VISIBLE);
                }
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                refreshLayout.setVisibility(GONE);
                break;
            case 3:
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                loadingView.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                refreshLayout.setVisibility(GONE);
                break;
            case 4:
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                refreshLayout.setVisibility(GONE);
                break;
        }
    }
}
