package com.pa.news.ui.msg.set;

import android.view.View;

/**
 * Click listener whose target is a PushSetFrag for ids 0 and 1 (onBackClick, onSaveClick) and a
 * PushTagItem for any other id (onTagClick). Each case passes the clicked view on.
 */
public final class PushSetClickListener implements View.OnClickListener {
  public final int caseId;
  public final Object target;

  public PushSetClickListener(Object obj, int i) {
    this.caseId = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.caseId;
    Object obj = this.target;
    // A mismatched target and id fails with ClassCastException only when the view is tapped, not
    // at construction.
    switch (i) {
      case 0:
        PushSetFrag.onBackClick((PushSetFrag) obj, view);
        return;
      case 1:
        PushSetFrag.onSaveClick((PushSetFrag) obj, view);
        return;
      default:
        PushSetFrag.onTagClick((PushTagItem) obj, view);
        return;
    }
  }
}
