/*
 * Binds the frag_series_detail layout to typed view references. inflate builds the view tree and
 * hands it to bind, which looks up eleven required descendants by id. If any is absent, bind
 * throws an exception naming the first one missing. The result holds the root ConstraintLayout and
 * each found view, among them a BlurTarget, a BlurView, a PageRefreshLayout and a RecyclerView, in
 * final fields that callers read after a single inflate or bind call.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class FragSeriesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTargetContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutTopFold;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final LinearLayout rltTop;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final BlurView toolbarBlur;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; it
   * only stores the references.
   */
  private FragSeriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurTarget blurTargetContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutTopFold, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rcvCom, @NonNull LinearLayout rltTop, @NonNull FrameLayout toolbar,
      @NonNull BlurView toolbarBlur, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.blurTargetContent = blurTargetContent;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.ivShare = ivShare;
    this.layoutTopFold = layoutTopFold;
    this.page = page;
    this.rcvCom = rcvCom;
    this.rltTop = rltTop;
    this.toolbar = toolbar;
    this.toolbarBlur = toolbarBlur;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, so generic code can reach the top view without knowing the layout.
    return rootView;
  }

  @NonNull
  public static FragSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params; the addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_series_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragSeriesDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that was not
    // found and no later view is searched; a layout lacking ivShare, for example, stops at the
    // fourth check.
    missingId: {
      id = R.id.blurTargetContent;
      BlurTarget blurTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (blurTargetContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutTopFold;
      LinearLayout layoutTopFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFold == null) {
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

      id = R.id.rltTop;
      LinearLayout rltTop = ViewBindings.findChildViewById(rootView, id);
      if (rltTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBlur;
      BlurView toolbarBlur = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlur == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException unless
      // rootView is a ConstraintLayout, so bind must get this layout's root.
      return new FragSeriesDetailBinding((ConstraintLayout) rootView, blurTargetContent, ivBack,
          ivHeaderBg, ivShare, layoutTopFold, page, rcvCom, rltTop, toolbar, toolbarBlur,
          tvToolbarTitle);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
