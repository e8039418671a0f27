/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served): the view shown below the content while more loads, which
 * tells when there is no more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    boolean setNoMoreData(boolean noMoreData);
}
