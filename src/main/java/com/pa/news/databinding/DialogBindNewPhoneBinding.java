/*
 * Holds typed references into the dialog_bind_new_phone layout, whose root must be a
 * LinearLayoutCompat. Both inflate overloads load the layout without attaching it, add it to a
 * parent only when asked, and delegate to bind, which can also be called on an existing tree. bind
 * resolves twelve child views by id in a fixed order, including the EditText etEmailUser, the
 * lltChangeCode and tvChangeCode pair, a Lottie animation view and a RelativeLayout, and throws
 * naming the first id it cannot find. A returned binding therefore has every field non-null, each
 * assigned once in the private constructor.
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

public final class DialogBindNewPhoneBinding implements ViewBinding {
  /**
   * Private; getRoot hands it back typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout agentWeb;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final EditText etEmailUser;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up as a TextView in bind, whatever its prefix suggests.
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
  public final TextView tvTitle;

  /**
   * Private so that construction goes only through bind, which has already rejected any missing
   * view.
   */
  private DialogBindNewPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout agentWeb, @NonNull LinearLayout btnSend, @NonNull EditText etEmailUser,
      @NonNull ImageView imgTab, @NonNull ImageView ivBack, @NonNull TextView ivShow,
      @NonNull LinearLayout lltChangeCode, @NonNull LottieAnimationView refreshLoadingImg,
      @NonNull RelativeLayout rltTop, @NonNull TextView tvChangeCode, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
    this.btnSend = btnSend;
    this.etEmailUser = etEmailUser;
    this.imgTab = imgTab;
    this.ivBack = ivBack;
    this.ivShow = ivShow;
    this.lltChangeCode = lltChangeCode;
    this.refreshLoadingImg = refreshLoadingImg;
    this.rltTop = rltTop;
    this.tvChangeCode = tvChangeCode;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached tree whose root layout attributes are not
    // yet applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent is used only for layout params; addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindNewPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: every lookup sets id before searching, so a break leaves id at the missing
    // view. Example: if lltChangeCode is absent, id ends as R.id.lltChangeCode, and
    // refreshLoadingImg through tvTitle are never searched.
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

      id = R.id.etEmailUser;
      EditText etEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (etEmailUser == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root of another type throws ClassCastException
      // here only after all twelve lookups succeeded.
      return new DialogBindNewPhoneBinding((LinearLayoutCompat) rootView, agentWeb, btnSend,
          etEmailUser, imgTab, ivBack, ivShow, lltChangeCode, refreshLoadingImg, rltTop,
          tvChangeCode, tvOk, tvTitle);
    }
    // Reached only when a lookup broke out; getResourceName maps the numeric id to its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
