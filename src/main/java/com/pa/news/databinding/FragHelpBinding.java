/*
 * Inflates or adopts the frag_help layout and exposes its single RecyclerView next to the
 * LinearLayout root. bind, reached directly or from either inflate overload, is the only way an
 * instance is built, and it throws when rcvCom cannot be found, so the field is never null.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCom;

  private FragHelpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvCom) {
    this.rootView = rootView;
    this.rcvCom = rcvCom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHelpBinding bind(@NonNull View rootView) {
    // With one required view there is a single check, so the missing-id path is written inline
    // instead of through a labelled block.
    int id = R.id.rcvCom;
    RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
    if (rcvCom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new FragHelpBinding((LinearLayout) rootView, rcvCom);
  }
}
