/*
 * Binds item_series, a ConstraintLayout with a MaterialButton btnStartRead, a RoundImageView ivBg
 * and three text views. inflate creates the tree and hands it to bind, which resolves five
 * children in declaration order. The private constructor is called only when every one is found.
 * Callers keep the returned object and read its final fields instead of calling findViewById.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.RoundImageView;

public final class ItemSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout must declare that class or a subclass for btnStartRead.
   * A view of another class with this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton btnStartRead;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartRead, @NonNull RoundImageView ivBg,
      @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartRead = btnStartRead;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses item_series. bind is public, so a root inflated elsewhere can be
    // bound, provided it carries the same five ids.
    View root = inflater.inflate(R.layout.item_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnStartRead;
      MaterialButton btnStartRead = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRead == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSeriesBinding((ConstraintLayout) rootView, btnStartRead, ivBg, tvContent,
          tvNum, tvTitle);
    }
    // With five lookups, id can end as any of the five ids. If only tvNum is absent, the first
    // three lookups succeed and the message names tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
