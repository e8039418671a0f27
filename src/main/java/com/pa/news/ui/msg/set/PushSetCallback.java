/*
 * Function1 whose captured target changes type with caseId. For 0 it is a PushTagItem compared
 * with the argument through PushSetFrag.isSameTag; otherwise it is a PushSetVM given the
 * ResponseBody.
 */
package com.pa.news.ui.msg.set;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class PushSetCallback implements Function1 {
  public final int caseId;
  public final Object target;

  /**
   * The caller must pair the target's type with the id, because the casts run only inside invoke.
   */
  public PushSetCallback(Object obj, int i) {
    this.caseId = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        return PushSetFrag.isSameTag((PushTagItem) obj2, (PushTagItem) obj);
      default:
        return PushSetVM.onSaveResponse((PushSetVM) obj2, (ResponseBody) obj);
    }
  }
}
