/*
 * Click listener that sends a tap to one of three static SubscribeMsgFrag handlers, passing the
 * captured ColumnNoticeBean and the clicked view; caseId chooses the handler.
 */
package com.pa.news.ui.msg.child;

import android.view.View;

import com.pa.news.bean.ColumnNoticeBean;

public final class ColumnNoticeClickListener implements View.OnClickListener {
  public final int caseId;
  public final ColumnNoticeBean bean;

  public ColumnNoticeClickListener(ColumnNoticeBean columnNoticeBean, int i) {
    this.caseId = i;
    this.bean = columnNoticeBean;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.caseId;
    ColumnNoticeBean columnNoticeBean = this.bean;
    // Any id other than 0 or 1, including negatives, goes to onNoticeDetailClick, so an
    // out-of-range id is not rejected.
    switch (i) {
      case 0:
        SubscribeMsgFrag.onNoticeClick(columnNoticeBean, view);
        return;
      case 1:
        SubscribeMsgFrag.onNoticeColumnClick(columnNoticeBean, view);
        return;
      default:
        SubscribeMsgFrag.onNoticeDetailClick(columnNoticeBean, view);
        return;
    }
  }
}
