/*
 * Binds the tab_indicator layout, which has no required children. The root LinearLayout is the
 * only view, exposed both through getRoot and as llt. Since there is nothing to look up, bind can
 * fail only on a null root or a root of the wrong type.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrabex.base_lib.R;

public final class TabIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llt;

  private TabIndicatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llt) {
    this.rootView = rootView;
    this.llt = llt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params until
    // addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatorBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard; it rejects a null root with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llt and rootView are the same object; a non-LinearLayout root throws ClassCastException
    // here.
    LinearLayout llt = (LinearLayout) rootView;

    return new TabIndicatorBinding((LinearLayout) rootView, llt);
  }
}
