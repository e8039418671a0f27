/*
 * Function1 that passes a PageRefreshLayout and the captured fragment to PushMsgFrag.onPageRefresh
 * when caseId is 0, and to onPageLoadMore for any other id.
 */
package com.pa.news.ui.msg.child;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class PushMsgFragCallback implements Function1 {
  public final int caseId;
  public final PushMsgFrag frag;

  public PushMsgFragCallback(PushMsgFrag pushMsgFrag, int i) {
    this.caseId = i;
    this.frag = pushMsgFrag;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    PushMsgFrag pushMsgFrag = this.frag;
    // Both branches cast to the same type, so only the id decides between refresh and load-more.
    switch (i) {
      case 0:
        return PushMsgFrag.onPageRefresh(pushMsgFrag, (PageRefreshLayout) obj);
      default:
        return PushMsgFrag.onPageLoadMore(pushMsgFrag, (PageRefreshLayout) obj);
    }
  }
}
