/*
 * Binds the frag_set_dark layout. bind checks seven required views in order, wraps the included
 * titleTop in a ComTitleBinding, and returns an object whose final fields expose the two mode
 * items, the two ImageViews, llDarkMode and the SwitchCompat. inflate only builds the tree and
 * delegates to bind, so both paths apply the same checks and the same failure message.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragSetDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout itemDarkMode;

  @NonNull
  public final LinearLayout itemLightMode;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final LinearLayout llDarkMode;

  @NonNull
  public final SwitchCompat switchSysMode;

  /**
   * A nested binding, so the title bar's children are read through it rather than looked up again.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  /**
   * Private so that objects exist only after bind has confirmed all seven views.
   */
  private FragSetDarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout itemDarkMode, @NonNull LinearLayout itemLightMode,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull LinearLayout llDarkMode,
      @NonNull SwitchCompat switchSysMode, @NonNull ComTitleBinding titleTop) {
    this.rootView = rootView;
    this.itemDarkMode = itemDarkMode;
    this.itemLightMode = itemLightMode;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.llDarkMode = llDarkMode;
    this.switchSysMode = switchSysMode;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that addView below controls attaching; a true flag with a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.frag_set_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetDarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id assignment precedes each lookup so that a break leaves id on the missing view; if
    // ivRight2 were absent, for example, llDarkMode and later views would not be searched.
    missingId: {
      id = R.id.itemDarkMode;
      LinearLayout itemDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDarkMode == null) {
        break missingId;
      }

      id = R.id.itemLightMode;
      LinearLayout itemLightMode = ViewBindings.findChildViewById(rootView, id);
      if (itemLightMode == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ivRight2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.llDarkMode;
      LinearLayout llDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (llDarkMode == null) {
        break missingId;
      }

      id = R.id.switchSysMode;
      SwitchCompat switchSysMode = ViewBindings.findChildViewById(rootView, id);
      if (switchSysMode == null) {
        break missingId;
      }

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // Delegates the included layout's own checks to ComTitleBinding.bind before the root is
      // cast.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      // Requires the root to be a LinearLayoutCompat, otherwise the cast throws
      // ClassCastException.
      return new FragSetDarkBinding((LinearLayoutCompat) rootView, itemDarkMode, itemLightMode,
          ivRight1, ivRight2, llDarkMode, switchSysMode, binding_titleTop);
    }
    // The message carries the full resource name of the id on which the checks stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
