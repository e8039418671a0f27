/*
 * Inflates or adopts the frag_home_main layout and keeps nine of its views under a
 * ConstraintLayout root: three BlurView fields, three ImageViews, a BlurTarget, a MagicIndicator
 * and a ViewPager2. As in the other bindings, bind is the only place instances are made. It
 * searches for each id in a fixed order and throws on the first absent one, so every field of a
 * finished object is non-null. Fields only hold references; nothing here configures the views.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pa.news.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView btnAiSearch;

  @NonNull
  public final BlurView btnMsg;

  @NonNull
  public final BlurView btnSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final BlurTarget target;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragHomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView btnAiSearch,
      @NonNull BlurView btnMsg, @NonNull BlurView btnSearch, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBg, @NonNull ImageView ivLogo, @NonNull MagicIndicator magicIndicator,
      @NonNull BlurTarget target, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAiSearch = btnAiSearch;
    this.btnMsg = btnMsg;
    this.btnSearch = btnSearch;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.magicIndicator = magicIndicator;
    this.target = target;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, its layout_* attributes were not converted to
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; when attachToParent is true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still at the failing id. Example: if ivLogo is missing,
    // btnAiSearch, btnMsg, btnSearch, ivAdd and ivBg are found first, the break leaves id at
    // R.id.ivLogo, and magicIndicator, target and viewPager2 are never searched.
    missingId: {
      id = R.id.btnAiSearch;
      // findChildViewById returns its result unchecked, so this assignment throws
      // ClassCastException if the view under btnAiSearch is not a BlurView; the types in the
      // layout must match these declarations.
      BlurView btnAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAiSearch == null) {
        break missingId;
      }

      id = R.id.btnMsg;
      BlurView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      BlurView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.target;
      BlurTarget target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragHomeMainBinding((ConstraintLayout) rootView, btnAiSearch, btnMsg, btnSearch,
          ivAdd, ivBg, ivLogo, magicIndicator, target, viewPager2);
    }
    // The id is turned into its resource name so the message points at the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
