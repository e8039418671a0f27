/*
 * Function1 that sends its argument and the captured PushSetFrag to one of four static handlers
 * chosen by caseId. The argument is an ImmersionBar, a switch state, a tag row holder, or a
 * push-state result.
 */
package com.pa.news.ui.msg.set;

import com.drake.brv.BindingAdapter;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class PushSetFragCallback implements Function1 {
  public final int caseId;
  public final PushSetFrag frag;

  public PushSetFragCallback(PushSetFrag pushSetFrag, int i) {
    this.caseId = i;
    this.frag = pushSetFrag;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    PushSetFrag pushSetFrag = this.frag;
    switch (i) {
      case 0:
        return PushSetFrag.applyImmersionBar(pushSetFrag, (ImmersionBar) obj);
      case 1:
        // Unboxing means a null argument throws NullPointerException here. The default case passes
        // the Boolean boxed, so null can reach onPushStateResult.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return PushSetFrag.onPushSwitchChanged(pushSetFrag, booleanValue);
      case 2:
        return PushSetFrag.onBindTagItem(pushSetFrag, (BindingAdapter.BindingViewHolder) obj);
      default:
        return PushSetFrag.onPushStateResult(pushSetFrag, (Boolean) obj);
    }
  }
}
