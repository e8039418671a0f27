/*
 * Binds the dialog_safety_email_send_code layout, rooted in a LinearLayoutCompat, to eleven typed
 * child views: two layouts, an EditText, three ImageViews and five TextViews. Construction goes
 * through bind, which resolves the children one by one in declaration order and stops at the first
 * miss, so a binding never exists with a null field. The two inflate overloads differ only in
 * whether a parent is supplied and whether the root is attached to it.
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

import com.pa.news.R;

public final class DialogSafetyEmailSendCodeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout agentWeb;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rltTop;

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
   * Arguments are assigned in the order bind passes them; swapping two views of the same type,
   * such as the five TextViews, would compile but bind the wrong children.
   */
  private DialogSafetyEmailSendCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout agentWeb, @NonNull EditText etEmail, @NonNull ImageView imgTab,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull RelativeLayout rltTop,
      @NonNull TextView tvContent, @NonNull TextView tvHelp, @NonNull TextView tvOk,
      @NonNull TextView tvSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
    this.etEmail = etEmail;
    this.imgTab = imgTab;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rltTop = rltTop;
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
  public static DialogSafetyEmailSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyEmailSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind must
    // cast; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_safety_email_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafetyEmailSendCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If the tree lacks agentWeb, the first check already breaks out and none of the later ids
      // are tried.
      id = R.id.agentWeb;
      LinearLayout agentWeb = ViewBindings.findChildViewById(rootView, id);
      if (agentWeb == null) {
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

      id = R.id.rltTop;
      RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
      if (rltTop == null) {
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

      // Last of eleven lookups; reaching the return means every earlier check passed.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSafetyEmailSendCodeBinding((LinearLayoutCompat) rootView, agentWeb, etEmail,
          imgTab, ivBack, ivClear, rltTop, tvContent, tvHelp, tvOk, tvSwitch, tvTitle);
    }
    // Only reached through a break, so id holds the failed lookup, e.g. R.id.tvOk when the first
    // eight views were found but tvOk was not; an exception is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
