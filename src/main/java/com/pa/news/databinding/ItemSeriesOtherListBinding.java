/*
 * Binds item_series_other_list, a ShadowLayout root holding a LinearLayout item, a RecyclerView
 * rcvChild and a TextView tvTitle. Its shape matches the article list binding without tvContent.
 * bind checks the three ids in order before building the binding. If any child is absent, the id
 * left in the id variable names it in the NullPointerException.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

public final class ItemSeriesOtherListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvTitle;

  private ItemSeriesOtherListBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout item,
      @NonNull RecyclerView rcvChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    // Nothing in this class sets an adapter or layout manager on rcvChild, so it shows no rows
    // until the caller supplies both.
    this.rcvChild = rcvChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_series_other_list, parent, false);
    // When attachToParent is true, the root is added to parent as its last child, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesOtherListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.rcvChild;
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when item, rcvChild and tvTitle are all non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new ItemSeriesOtherListBinding((ShadowLayout) rootView, item, rcvChild, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
