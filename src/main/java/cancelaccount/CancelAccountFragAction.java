/*
 * Wraps four CancelAccountFrag callbacks as a one-argument Function1, selected by the action code
 * fixed at construction. invoke casts its argument to what the target takes: ImmersionBar for 0,
 * an unboxed Boolean for 1, where null throws NullPointerException, and View for 2 and any other
 * code.
 */
package cancelaccount;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountFrag;

import kotlin.jvm.functions.Function1;

public final class CancelAccountFragAction implements Function1 {
  public final int action;
  public final CancelAccountFrag fragment;

  public CancelAccountFragAction(CancelAccountFrag cancelAccountFrag, int i) {
    this.action = i;
    this.fragment = cancelAccountFrag;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.action) {
      case 0:
        return CancelAccountFrag.applyTitleBarMargin(this.fragment, (ImmersionBar) obj);
      case 1:
        return CancelAccountFrag.onCancelBlockChanged(this.fragment, ((Boolean) obj).booleanValue());
      case 2:
        return CancelAccountFrag.onBackClick(this.fragment, (View) obj);
      default:
        return CancelAccountFrag.onContinueClick(this.fragment, (View) obj);
    }
  }
}
