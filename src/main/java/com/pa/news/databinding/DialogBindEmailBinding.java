/*
 * Holds typed references into the dialog_bind_email layout, whose root must be a
 * LinearLayoutCompat. Callers get an instance either from an inflate overload, which loads the
 * layout detached, optionally adds it to a given parent and then calls bind, or by handing an
 * existing tree to bind directly. bind resolves eleven child views by id in a fixed order, among
 * them an EditText, a Lottie animation view and a RelativeLayout, and stops at the first one
 * missing by throwing with that id's resource name. Each field is set once in the private
 * constructor, so a returned binding holds no null view.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pa.news.R;

public final class DialogBindEmailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout agentWeb;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Bound as a TextView despite its prefix; bind looks it up with that type.
   */
  @NonNull
  public final TextView ivShow;

  @NonNull
  public final LottieAnimationView refreshLoadingImg;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and it checks every view before calling
   * this.
   */
  private DialogBindEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout agentWeb, @NonNull LinearLayout btnSend, @NonNull EditText etEmail,
      @NonNull ImageView imgTab, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull TextView ivShow, @NonNull LottieAnimationView refreshLoadingImg,
      @NonNull RelativeLayout rltTop, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.imgTab = imgTab;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivShow = ivShow;
    this.refreshLoadingImg = refreshLoadingImg;
    this.rltTop = rltTop;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root's layout attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only lends layout params; when attachToParent is
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id left at that view.
    // Example: if etEmail is absent, id ends as R.id.etEmail and imgTab through tvTitle are never
    // searched.
    missingId: {
      id = R.id.agentWeb;
      LinearLayout agentWeb = ViewBindings.findChildViewById(rootView, id);
      if (agentWeb == null) {
        break missingId;
      }

      id = R.id.btnSend;
      LinearLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imgTab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivShow;
      TextView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.refreshLoadingImg;
      LottieAnimationView refreshLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoadingImg == null) {
        break missingId;
      }

      id = R.id.rltTop;
      RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
      if (rltTop == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here, after all eleven lookups succeeded.
      return new DialogBindEmailBinding((LinearLayoutCompat) rootView, agentWeb, btnSend, etEmail,
          imgTab, ivBack, ivClear, ivShow, refreshLoadingImg, rltTop, tvOk, tvTitle);
    }
    // Only reached through a break; getResourceName converts the stored id into its name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
