/*
 * Binds the item_chosen_series_banner_child layout to typed fields under a ShadowLayout root: a
 * BlurTarget and a BlurView from the blur library, a plain View named blurView2, a logo image, a
 * RecyclerView, a ConstraintLayout and three text views. inflate builds the tree and calls bind.
 * bind resolves the nine children in a fixed order and builds the binding only when every one of
 * them is present. If a child is absent, the exception names the first missing id in that order.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class ItemChosenSeriesBannerChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BlurTarget blurTargetLogo;

  @NonNull
  public final BlurView blurView;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View blurView2;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Only the reference is held here; this class never sets a layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final ConstraintLayout rlt;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txNum;

  @NonNull
  public final TextView txTitle;

  private ItemChosenSeriesBannerChildBinding(@NonNull ShadowLayout rootView,
      @NonNull BlurTarget blurTargetLogo, @NonNull BlurView blurView, @NonNull View blurView2,
      @NonNull ImageView ivLogo, @NonNull RecyclerView rcvCom, @NonNull ConstraintLayout rlt,
      @NonNull TextView txContent, @NonNull TextView txNum, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.blurTargetLogo = blurTargetLogo;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.ivLogo = ivLogo;
    this.rcvCom = rcvCom;
    this.rlt = rlt;
    this.txContent = txContent;
    this.txNum = txNum;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenSeriesBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached, so XML layout params on the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenSeriesBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only supplies layout params; the addView below
    // attaches, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chosen_series_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenSeriesBannerChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookups run from blurTargetLogo to txTitle, and each failure breaks out with id set to
    // the id that failed. For example, if only txNum is missing, id is R.id.txNum at the break,
    // and txTitle is never looked up.
    missingId: {
      id = R.id.blurTargetLogo;
      // findChildViewById returns null for an id that is absent and throws nothing, which is why
      // each result is tested.
      BlurTarget blurTargetLogo = ViewBindings.findChildViewById(rootView, id);
      if (blurTargetLogo == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurView2;
      View blurView2 = ViewBindings.findChildViewById(rootView, id);
      if (blurView2 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.rlt;
      ConstraintLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.txContent;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.txNum;
      TextView txNum = ViewBindings.findChildViewById(rootView, id);
      if (txNum == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must also be a ShadowLayout, or this
      // cast throws.
      return new ItemChosenSeriesBannerChildBinding((ShadowLayout) rootView, blurTargetLogo,
          blurView, blurView2, ivLogo, rcvCom, rlt, txContent, txNum, txTitle);
    }
    // Reports the failing id as a resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
