/*
 * Binds the frag_read_today layout to typed view references: inflate builds the view tree, bind
 * finds eleven child views by id under its root, and the private constructor stores them with the
 * root in final fields. Every lookup must succeed before an instance exists, so no field of a
 * binding is ever null.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

public final class FragReadTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRead;

  /**
   * Typed as LinearLayout, not ImageView, because that is the type bind looks it up as.
   */
  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final LinearLayout lltDate;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private FragReadTodayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRead, @NonNull LinearLayout ivShare, @NonNull LinearLayout lltDate,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rcvCom,
      @NonNull RecyclerView rcvRecommend, @NonNull TextView tvMonth, @NonNull TextView tvToday,
      @NonNull TextView tvWeek, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRead = ivRead;
    this.ivShare = ivShare;
    this.lltDate = lltDate;
    this.page = page;
    this.rcvCom = rcvCom;
    this.rcvRecommend = rcvRecommend;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReadTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReadTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; attaching happens only in the next step, when asked.
    View root = inflater.inflate(R.layout.frag_read_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReadTodayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Ids are tried in field order and id holds the one just tried; if ivRead and tvWeek were
      // both missing, the message would name only ivRead.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ivShare;
      LinearLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lltDate;
      LinearLayout lltDate = ViewBindings.findChildViewById(rootView, id);
      if (lltDate == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.rcvRecommend;
      RecyclerView rcvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root view throws
      // ClassCastException once all lookups have succeeded.
      return new FragReadTodayBinding((ConstraintLayout) rootView, ivBack, ivRead, ivShare, lltDate,
          page, rcvCom, rcvRecommend, tvMonth, tvToday, tvWeek, vLine);
    }
    // Reached only through a break, so id names the missing view; getResourceName gives it in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a broken layout fails here at bind time instead of leaving a null
    // field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
