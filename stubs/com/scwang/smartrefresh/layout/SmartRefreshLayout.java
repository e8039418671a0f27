/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): a layout around one content
 * view. Pulling down while the content is at its top, or autoRefresh(), shows the header and calls the refresh listener;
 * pulling up while the content is at its end shows the footer and calls the load-more listener, until there is no more.
 * Each lasts until the matching finish call.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float headerMaxDragRate = 2.5f;
    private float downY;
    private float dragY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    /** How far, in trigger distances, the content follows a pull. */
    public void setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The header stays hidden while pulling and shows only once refreshing starts, unlike the
        // library, which brings the header into view as the content is pulled.
        header.getView().setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.getView().setVisibility(loading ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void autoRefresh() {
        startRefresh();
    }

    public void finishRefresh() {
        refreshing = false;
        show(header == null ? null : header.getView(), false);
    }

    public void finishLoadMore() {
        loading = false;
        show(footer == null ? null : footer.getView(), false);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
    }

    private void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        show(header == null ? null : header.getView(), true);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loading) return;
        loading = true;
        show(footer == null ? null : footer.getView(), true);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private static void show(View view, boolean shown) {
        if (view == null) return;
        view.setVisibility(shown ? VISIBLE : GONE);
        if (shown) view.bringToFront();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) return child;
        }
        return null;
    }

    /**
     * Fixed at 64 dp here, while the library triggers at the header's height times its trigger
     * rate.
     */
    private float triggerDistance() {
        return 64 * getResources().getDisplayMetrics().density;
    }

    private boolean canPullDown(View content) {
        return enableRefresh && !refreshing && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        return enableLoadMore && !noMoreData && !loading && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dy = ev.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        View content = content();
        return (dy > slop && canPullDown(content)) || (dy < -slop && canPullUp(content));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float max = triggerDistance() * headerMaxDragRate;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger one to one up to max here, where the library
                // damps the drag so the content lags more as the pull grows.
                dragY = Math.max(-max, Math.min(max, ev.getY() - downY));
                if (content != null) content.setTranslationY(dragY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content jumps back at once here, while the library animates it back.
                if (content != null) content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragY >= triggerDistance() && canPullDown(content)) startRefresh();
                    else if (dragY <= -triggerDistance() && canPullUp(content)) startLoadMore();
                }
                dragY = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
