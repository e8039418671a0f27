/*
 * Maps the four views of the frag_login_other layout, a Button, an ImageView and two TextViews,
 * onto typed final fields. The inflate overloads build the tree and pass the root to bind. bind
 * looks up each id in order and returns the finished binding, or throws naming the first id it
 * could not find.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragLoginOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a Button, so the view under this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnWxLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOtherLogin;

  private FragLoginOtherBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWxLogin,
      @NonNull ImageView ivBack, @NonNull TextView tvCancel, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.btnWxLogin = btnWxLogin;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. Attaching to parent, when requested,
    // is done separately so bind always receives that root.
    View root = inflater.inflate(R.layout.frag_login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginOtherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null from any lookup exits this block with id still set to that lookup's resource id.
    missingId: {
      id = R.id.btnWxLogin;
      Button btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and a mismatch raises
      // ClassCastException.
      return new FragLoginOtherBinding((ConstraintLayout) rootView, btnWxLogin, ivBack, tvCancel,
          tvOtherLogin);
    }
    // Example: with btnWxLogin and ivBack found but tvCancel missing, the exception names
    // R.id.tvCancel's resource, and tvOtherLogin is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
