/*
 * Binds the dialog_safety_phone_send_code layout, rooted in a LinearLayoutCompat, to fifteen child
 * views, among them an EditText, a LottieAnimationView, three LinearLayouts and six TextViews.
 * Both inflate overloads inflate without attaching, optionally add the root to parent, and pass it
 * to bind. bind searches for the fifteen ids in the order the fields are declared and builds the
 * instance only when all exist; otherwise it throws with the name of the first absent id.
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

public final class DialogSafetyPhoneSendCodeBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout lltChangeCode;

  @NonNull
  public final LottieAnimationView refreshLoadingImg;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final TextView tvChangeCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sixteen parameters: the root followed by the views in field order; bind must pass them in
   * exactly this order because several share a type.
   */
  private DialogSafetyPhoneSendCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout agentWeb, @NonNull LinearLayout btnSend, @NonNull EditText etPhone,
      @NonNull ImageView imgTab, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout lltChangeCode, @NonNull LottieAnimationView refreshLoadingImg,
      @NonNull RelativeLayout rltTop, @NonNull TextView tvChangeCode, @NonNull TextView tvContent,
      @NonNull TextView tvHelp, @NonNull TextView tvOk, @NonNull TextView tvSwitch,
      @NonNull TextView tvTitle) {
    // Fields are final and public, so callers read views directly and the binding holds no other
    // state.
    this.rootView = rootView;
    this.agentWeb = agentWeb;
    this.btnSend = btnSend;
    this.etPhone = etPhone;
    this.imgTab = imgTab;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lltChangeCode = lltChangeCode;
    this.refreshLoadingImg = refreshLoadingImg;
    this.rltTop = rltTop;
    this.tvChangeCode = tvChangeCode;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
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
  public static DialogSafetyPhoneSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from a container,
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyPhoneSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a true value would return
    // parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_safety_phone_send_code, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafetyPhoneSendCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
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

      // lltChangeCode and tvChangeCode are separate lookups of different types; both must be
      // present.
      id = R.id.lltChangeCode;
      LinearLayout lltChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (lltChangeCode == null) {
        break missingId;
      }

      // The lookup is typed to LottieAnimationView, so a view with this id of another class fails
      // at the assignment rather than at the null check.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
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

      // Fifteenth lookup; passing it means all required children exist.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat holds only when rootView really is the layout root; passing
      // a child view would throw ClassCastException here.
      return new DialogSafetyPhoneSendCodeBinding((LinearLayoutCompat) rootView, agentWeb, btnSend,
          etPhone, imgTab, ivBack, ivClear, lltChangeCode, refreshLoadingImg, rltTop, tvChangeCode,
          tvContent, tvHelp, tvOk, tvSwitch, tvTitle);
    }
    // id still holds the failed lookup: for a tree missing both etPhone and tvTitle, the message
    // names etPhone, since it is searched third and tvTitle last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
