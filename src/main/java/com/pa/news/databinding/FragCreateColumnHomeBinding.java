/*
 * Binds the three views of the column application status screen. inflate inflates without
 * attaching, adds to parent on request and calls bind. bind finds btnApply, the included title bar
 * and tvState in that order and throws with the name of the first missing one.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * Holds the views of frag_create_column_home, where the user's column application stands.
 */
public final class FragCreateColumnHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final TextView tvState;

  /**
   * Private; instances come only from bind.
   */
  private FragCreateColumnHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply, @NonNull ComTitleBinding titleTop, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.titleTop = titleTop;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateColumnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateColumnHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false so that bind gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.frag_create_column_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateColumnHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.titleTop;
      // The title bar is found as a plain View and bound by ComTitleBinding.bind before tvState is
      // looked up.
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another type.
      return new FragCreateColumnHomeBinding((LinearLayout) rootView, btnApply, binding_titleTop, tvState);
    }
    // id still holds the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
