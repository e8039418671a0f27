/*
 * Holds typed references to the children of the frag_cancel_account layout, which sit under a
 * LinearLayoutCompat root: eight TextViews, one ImageView and the titleTop view. Inflation runs
 * through inflate into bind, which looks up each child by id in declaration order and builds the
 * instance only when all are present. The titleTop child is not kept as a plain view. bind wraps
 * it with ComTitleBinding.bind, and callers reach what lies under it through the titleTop field. A
 * missing child ends bind with an exception that names that id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnGiveUp;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * Holds the result of ComTitleBinding.bind on the titleTop view, not the view itself.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEffectAccount;

  @NonNull
  public final TextView tvEffectData;

  @NonNull
  public final TextView tvEffectService;

  @NonNull
  public final TextView tvWarningDesc;

  @NonNull
  public final TextView tvWarningTitle;

  /**
   * Parameters follow field order; bind is the only caller and passes lookups that were already
   * null-checked.
   */
  private FragCancelAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnGiveUp, @NonNull ImageView ivIllustration,
      @NonNull ComTitleBinding titleTop, @NonNull TextView tvContact,
      @NonNull TextView tvEffectAccount, @NonNull TextView tvEffectData,
      @NonNull TextView tvEffectService, @NonNull TextView tvWarningDesc,
      @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGiveUp = btnGiveUp;
    this.ivIllustration = ivIllustration;
    this.titleTop = titleTop;
    this.tvContact = tvContact;
    this.tvEffectAccount = tvEffectAccount;
    this.tvEffectData = tvEffectData;
    this.tvEffectService = tvEffectService;
    this.tvWarningDesc = tvWarningDesc;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; addView attaches afterwards. Passing
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in a fixed order and stops at the first one that is absent, so later
   * gaps go unreported until that one is restored.
   */
  @NonNull
  public static FragCancelAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGiveUp;
      TextView btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.titleTop;
      // Fetched as a plain View and checked for null first, so ComTitleBinding.bind is only ever
      // handed a view that was found.
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ComTitleBinding.bind throws surfaces before
      // tvContact and the views after it are checked.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEffectAccount;
      TextView tvEffectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectAccount == null) {
        break missingId;
      }

      id = R.id.tvEffectData;
      TextView tvEffectData = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectData == null) {
        break missingId;
      }

      id = R.id.tvEffectService;
      TextView tvEffectService = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectService == null) {
        break missingId;
      }

      id = R.id.tvWarningDesc;
      TextView tvWarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDesc == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, as happens
      // when a view other than the layout root is passed in.
      return new FragCancelAccountBinding((LinearLayoutCompat) rootView, btnContinue, btnGiveUp,
          ivIllustration, binding_titleTop, tvContact, tvEffectAccount, tvEffectData,
          tvEffectService, tvWarningDesc, tvWarningTitle);
    }
    // The local String shares the label's name without clashing, because Java keeps labels in a
    // separate namespace. If btnContinue is the missing view, the message ends with
    // id/btnContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
