/*
 * Function1 that dispatches on caseId to one of three static SubscribeMsgFrag handlers. Each
 * handler receives the captured fragment and the argument cast to the type it takes.
 */
package com.pa.news.ui.msg.child;

import com.drake.brv.PageRefreshLayout;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class SubscribeMsgFragCallback implements Function1 {
  public final int caseId;
  public final SubscribeMsgFrag frag;

  public SubscribeMsgFragCallback(SubscribeMsgFrag subscribeMsgFrag, int i) {
    this.caseId = i;
    this.frag = subscribeMsgFrag;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    SubscribeMsgFrag subscribeMsgFrag = this.frag;
    // Id 0 expects a ListDataUiState and every other id a PageRefreshLayout. Id 1 refreshes; 2, 3
    // or any other value loads more.
    switch (i) {
      case 0:
        return SubscribeMsgFrag.onListDataChanged(subscribeMsgFrag, (ListDataUiState) obj);
      case 1:
        return SubscribeMsgFrag.onPageRefresh(subscribeMsgFrag, (PageRefreshLayout) obj);
      default:
        return SubscribeMsgFrag.onPageLoadMore(subscribeMsgFrag, (PageRefreshLayout) obj);
    }
  }
}
