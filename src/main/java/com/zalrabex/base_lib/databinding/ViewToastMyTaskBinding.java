/*
 * Binds the view_toast_my_task layout, a LinearLayout root exposed as llToastBe with one TextView
 * child, tvToast. Callers either inflate the layout, optionally adding it to a parent, or bind a
 * view that is already inflated. bind fails with a NullPointerException naming the id when tvToast
 * is absent.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class ViewToastMyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToastBe;

  @NonNull
  public final TextView tvToast;

  private ViewToastMyTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToastBe,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.llToastBe = llToastBe;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only shapes layout params until
    // addView. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_toast_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastMyTaskBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with the id of that child for the error below.
    int id;
    missingId: {
      // Same object as rootView; a root that is not a LinearLayout throws ClassCastException here,
      // before the lookup.
      LinearLayout llToastBe = (LinearLayout) rootView;

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new ViewToastMyTaskBinding((LinearLayout) rootView, llToastBe, tvToast);
    }
    // getResourceName turns R.id.tvToast into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
