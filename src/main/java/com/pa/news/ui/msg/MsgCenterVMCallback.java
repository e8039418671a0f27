/*
 * Routes one Function1 argument to one of four static MsgCenterVM handlers, chosen by caseId. Each
 * handler gets the captured view model, the captured flag and the argument cast to its own type.
 */
package com.pa.news.ui.msg;

import com.pa.news.bean.NoReadColumnRes;
import com.pa.news.bean.NoReadNotificationRes;
import com.zalrabex.base_lib.network.AppException;

import kotlin.jvm.functions.Function1;

public final class MsgCenterVMCallback implements Function1 {
  public final int caseId;
  public final MsgCenterVM vm;
  /**
   * The flag is fixed at construction and forwarded unchanged to whichever handler runs; invoke
   * never branches on it.
   */
  public final boolean flag;

  public MsgCenterVMCallback(MsgCenterVM msgCenterVM, boolean z, int i) {
    this.caseId = i;
    this.vm = msgCenterVM;
    this.flag = z;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    boolean z = this.flag;
    MsgCenterVM msgCenterVM = this.vm;

    // Id 0 expects a NoReadColumnRes and id 2 a NoReadNotificationRes. Id 1 and every id above 2
    // expect an AppException, and an argument of another type throws ClassCastException at the
    // cast.
    switch (caseId) {
      case 0:
        return MsgCenterVM.onNoReadColumnLoaded(msgCenterVM, z, (NoReadColumnRes) obj);
      case 1:
        return MsgCenterVM.onNoReadColumnError(msgCenterVM, z, (AppException) obj);
      case 2:
        return MsgCenterVM.onNoReadNotificationLoaded(msgCenterVM, z, (NoReadNotificationRes) obj);
      default:
        return MsgCenterVM.onNoReadNotificationError(msgCenterVM, z, (AppException) obj);
    }
  }
}
