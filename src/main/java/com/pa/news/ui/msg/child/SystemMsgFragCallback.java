/*
 * Function1 that forwards its argument, along with the captured SystemMsgFrag, to one of four
 * static handlers chosen by caseId: paging, binding a row, or a list-state update.
 */
package com.pa.news.ui.msg.child;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class SystemMsgFragCallback implements Function1 {
  public final int caseId;
  public final SystemMsgFrag frag;

  public SystemMsgFragCallback(SystemMsgFrag systemMsgFrag, int i) {
    this.caseId = i;
    this.frag = systemMsgFrag;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    SystemMsgFrag systemMsgFrag = this.frag;
    // Ids 0 and 1 expect a PageRefreshLayout and id 2 a BindingViewHolder. Every other id, such as
    // 3 or -1, treats the argument as a ListDataUiState, so a wrong pairing throws
    // ClassCastException here.
    switch (i) {
      case 0:
        return SystemMsgFrag.onPageRefresh(systemMsgFrag, (PageRefreshLayout) obj);
      case 1:
        return SystemMsgFrag.onPageLoadMore(systemMsgFrag, (PageRefreshLayout) obj);
      case 2:
        return SystemMsgFrag.onBindItem(systemMsgFrag, (BindingAdapter.BindingViewHolder) obj);
      default:
        return SystemMsgFrag.onListDataChanged(systemMsgFrag, (ListDataUiState) obj);
    }
  }
}
