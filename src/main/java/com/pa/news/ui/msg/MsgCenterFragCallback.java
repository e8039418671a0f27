/*
 * Packs two MsgCenterFrag handlers into one Function1. caseId picks the static handler, and the
 * captured fragment and the argument, cast to that handler's type, are passed to it.
 */
package com.pa.news.ui.msg;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class MsgCenterFragCallback implements Function1 {
  public final int caseId;
  public final MsgCenterFrag frag;

  public MsgCenterFragCallback(MsgCenterFrag msgCenterFrag, int i) {
    this.caseId = i;
    this.frag = msgCenterFrag;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    MsgCenterFrag msgCenterFrag = this.frag;
    // Id 0 expects an ImmersionBar. Every other id, not only 1, falls through to the View click
    // handler.
    switch (i) {
      case 0:
        return MsgCenterFrag.applyImmersionBar(msgCenterFrag, (ImmersionBar) obj);
      default:
        return MsgCenterFrag.onViewClick(msgCenterFrag, (View) obj);
    }
  }
}
