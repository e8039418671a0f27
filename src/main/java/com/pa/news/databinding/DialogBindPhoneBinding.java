/*
 * Holds typed references into the dialog_bind_phone layout, whose root must be a
 * LinearLayoutCompat. The inflate overloads load the layout detached, optionally add it to a
 * caller's parent, and pass the root to bind, which callers may also use on a tree they inflated
 * themselves. bind resolves fourteen child views by id in a fixed order, among them the EditText
 * etPhone, the ivClear, tvChangeCode and tvSwitch views, a Lottie animation view and a
 * RelativeLayout, and throws naming the first id it cannot find. Every field is assigned once in
 * the private constructor, so a returned binding holds no null view.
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

public final class DialogBindPhoneBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout agentWeb;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as a TextView, not an ImageView; bind looks it up with that type.
   */
  @NonNull
  public final TextView ivShow;

  @NonNull
  public final LinearLayout lltChangeCode;

  @NonNull
  public final LottieAnimationView refreshLoadingImg;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final TextView tvChangeCode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one and it has checked all fourteen views first.
   */
  private DialogBindPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout agentWeb, @NonNull LinearLayout btnSend, @NonNull EditText etPhone,
      @NonNull ImageView imgTab, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull TextView ivShow, @NonNull LinearLayout lltChangeCode,
      @NonNull LottieAnimationView refreshLoadingImg, @NonNull RelativeLayout rltTop,
      @NonNull TextView tvChangeCode, @NonNull TextView tvOk, @NonNull TextView tvSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
    this.btnSend = btnSend;
    this.etPhone = etPhone;
    this.imgTab = imgTab;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivShow = ivShow;
    this.lltChangeCode = lltChangeCode;
    this.refreshLoadingImg = refreshLoadingImg;
    this.rltTop = rltTop;
    this.tvChangeCode = tvChangeCode;
    this.tvOk = tvOk;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the result is detached and its root layout attributes are
    // not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and attaching
    // happens by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor with id still holding
    // the missing view. Example: if tvSwitch is absent, id ends as R.id.tvSwitch and tvTitle is
    // never searched, even though the twelve earlier views were found.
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

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.lltChangeCode;
      LinearLayout lltChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (lltChangeCode == null) {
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

      id = R.id.tvChangeCode;
      TextView tvChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCode == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here after all lookups pass.
      return new DialogBindPhoneBinding((LinearLayoutCompat) rootView, agentWeb, btnSend, etPhone,
          imgTab, ivBack, ivClear, ivShow, lltChangeCode, refreshLoadingImg, rltTop, tvChangeCode,
          tvOk, tvSwitch, tvTitle);
    }
    // Only reached through a break; getResourceName turns the last id set into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
