/*
 * Binds the ten views of the frag_login layout to typed final fields: five LinearLayouts, two
 * ImageViews and three TextViews. Either inflate overload creates the tree from
 * R.layout.frag_login and returns bind's result. bind looks up each id in turn under the root and
 * stops at the first miss, reporting it by resource name. A returned instance always has every
 * field set, and its root is the ConstraintLayout at the top of the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragLoginBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final LinearLayout btnGoogle;

  @NonNull
  public final LinearLayout btnPhone;

  /**
   * An ImageView, not a CompoundButton, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lltAgree;

  @NonNull
  public final LinearLayout lltCheckBox;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvReadAndAgreed;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private FragLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnEmail,
      @NonNull LinearLayout btnGoogle, @NonNull LinearLayout btnPhone, @NonNull ImageView checkbox,
      @NonNull ImageView ivBack, @NonNull LinearLayout lltAgree, @NonNull LinearLayout lltCheckBox,
      @NonNull TextView tvCheck, @NonNull TextView tvOtherLogin, @NonNull TextView tvReadAndAgreed) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnGoogle = btnGoogle;
    this.btnPhone = btnPhone;
    this.checkbox = checkbox;
    this.ivBack = ivBack;
    this.lltAgree = lltAgree;
    this.lltCheckBox = lltCheckBox;
    this.tvCheck = tvCheck;
    this.tvOtherLogin = tvOtherLogin;
    this.tvReadAndAgreed = tvReadAndAgreed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures root is the inflated view rather than parent. Attaching is done separately so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.frag_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to building the
    // error message.
    missingId: {
      id = R.id.btnEmail;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      LinearLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lltAgree;
      LinearLayout lltAgree = ViewBindings.findChildViewById(rootView, id);
      if (lltAgree == null) {
        break missingId;
      }

      id = R.id.lltCheckBox;
      LinearLayout lltCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lltCheckBox == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvReadAndAgreed;
      TextView tvReadAndAgreed = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAndAgreed == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a ConstraintLayout. With five
      // LinearLayouts among the arguments, a misordered argument would still compile.
      return new FragLoginBinding((ConstraintLayout) rootView, btnEmail, btnGoogle, btnPhone,
          checkbox, ivBack, lltAgree, lltCheckBox, tvCheck, tvOtherLogin, tvReadAndAgreed);
    }
    // Example: if the three btn lookups succeed and checkbox fails, id is R.id.checkbox here. The
    // exception names that id, and the remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
