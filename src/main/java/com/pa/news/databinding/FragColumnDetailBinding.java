/*
 * Binds the views of a column's page, all of them plain views found by id with no included
 * bindings. inflate inflates R.layout.frag_column_detail without attaching it, adds it to parent
 * only when asked, and passes the new root to bind. bind looks up the seventeen views in
 * alphabetical order of id, stops at the first one missing and throws with its name. Otherwise it
 * builds the binding through the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;
import com.pa.news.R;

/**
 * Holds the views of R.layout.frag_column_detail, a column's page: the collapsing header over its
 * articles and the toolbar.
 */
public final class FragColumnDetailBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root, reached only through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A BlurView from the blurview library, with headerBlurTarget beside it as a BlurTarget; this
   * class only holds them.
   */
  @NonNull
  public final BlurView blurHeaderBg;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * btnToolbarFollow is a TextView like btnSubscribe, not a Button.
   */
  @NonNull
  public final TextView btnToolbarFollow;

  @NonNull
  public final BlurTarget headerBlurTarget;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout layoutTopFold;

  /**
   * A PageRefreshLayout from the drake BRV library, held alongside the list rcvCom.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSigh;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so the only way in is bind, after all seventeen views were found.
   */
  private FragColumnDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BlurView blurHeaderBg, @NonNull TextView btnSubscribe, @NonNull TextView
      btnToolbarFollow, @NonNull BlurTarget headerBlurTarget, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivShare, @NonNull ImageView ivUserHeader, @NonNull LinearLayout
      layoutTopFold, @NonNull PageRefreshLayout page, @NonNull RecyclerView rcvCom, @NonNull
      FrameLayout toolbar, @NonNull TextView tvArticleNum, @NonNull TextView tvFansNum, @NonNull
      TextView tvName, @NonNull TextView tvSigh, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blurHeaderBg = blurHeaderBg;
    this.btnSubscribe = btnSubscribe;
    this.btnToolbarFollow = btnToolbarFollow;
    this.headerBlurTarget = headerBlurTarget;
    this.ivHeaderBg = ivHeaderBg;
    this.ivShare = ivShare;
    this.ivUserHeader = ivUserHeader;
    this.layoutTopFold = layoutTopFold;
    this.page = page;
    this.rcvCom = rcvCom;
    this.toolbar = toolbar;
    this.tvArticleNum = tvArticleNum;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvSigh = tvSigh;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragColumnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, since inflate with true would hand
    // back the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.frag_column_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragColumnDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the missing view's id.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root's own id can never match one
      // of these.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.blurHeaderBg;
      BlurView blurHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (blurHeaderBg == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btnToolbarFollow;
      TextView btnToolbarFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarFollow == null) {
        break missingId;
      }

      id = R.id.headerBlurTarget;
      BlurTarget headerBlurTarget = ViewBindings.findChildViewById(rootView, id);
      if (headerBlurTarget == null) {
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

      id = R.id.ivUserHeader;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.layoutTopFold;
      LinearLayout layoutTopFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFold == null) {
        break missingId;
      }

      id = R.id.page;
      // Order matters only for the message: with both page and rcvCom missing, the error names
      // page, which is looked up first.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArticleNum;
      TextView tvArticleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNum == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSigh;
      TextView tvSigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSigh == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragColumnDetailBinding((CoordinatorLayout) rootView, appBar, blurHeaderBg,
          btnSubscribe, btnToolbarFollow, headerBlurTarget, ivHeaderBg, ivShare, ivUserHeader,
          layoutTopFold, page, rcvCom, toolbar, tvArticleNum, tvFansNum, tvName, tvSigh,
          tvToolbarTitle);
    }
    // getResourceName gives a name like package:id/toolbar for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a dropped or renamed id fails when the page is first built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
