/*
 * Holds the views of the start video layout: a page indicator, a skip control and a ViewPager2 on
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind checks the
 * three children in order and builds the object only when all exist, otherwise it throws naming
 * the first missing id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.pa.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragStartVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only binds the indicator; callers must connect it to viewPager2 themselves, since
   * nothing here links them.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The skip control is a ShadowLayout container rather than a button; callers set any click
   * handling on it.
   */
  @NonNull
  public final ShadowLayout skip;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragStartVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ShadowLayout skip,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.skip = skip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout root is returned. addView then attaches it
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStartVideoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is updated before each lookup in the order magicIndicator, skip, viewPager2, so a break
      // leaves it naming the first missing view.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.skip;
      ShadowLayout skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all three views are found. The cast assumes a ConstraintLayout root.
      return new FragStartVideoBinding((ConstraintLayout) rootView, magicIndicator, skip,
          viewPager2);
    }
    // For example, if viewPager2 is absent, the thrown message ends in ":id/viewPager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
