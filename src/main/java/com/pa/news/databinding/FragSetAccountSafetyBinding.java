/*
 * Binds the frag_set_account_safety layout. inflate builds the tree and passes it to bind, which
 * looks up nine required views in a fixed order and throws an exception naming the first one
 * absent. titleTop is an included layout, so bind wraps it in a ComTitleBinding of its own.
 * Callers keep the returned object and read the LinearLayoutCompat root and the final fields from
 * it.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragSetAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout itemCancel;

  @NonNull
  public final LinearLayout itemEmail;

  @NonNull
  public final LinearLayout itemPhone;

  @NonNull
  public final LinearLayout itemThirdBind;

  @NonNull
  public final LinearLayout layoutSystemSettingsPreview;

  /**
   * Holds a nested binding rather than a bare View, so the title bar's own children are reached
   * through this field's members.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final TextView tvBindEmail;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindThird;

  /**
   * Private so that every instance comes from bind with all nine references already checked
   * non-null.
   */
  private FragSetAccountSafetyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout itemCancel, @NonNull LinearLayout itemEmail,
      @NonNull LinearLayout itemPhone, @NonNull LinearLayout itemThirdBind,
      @NonNull LinearLayout layoutSystemSettingsPreview, @NonNull ComTitleBinding titleTop,
      @NonNull TextView tvBindEmail, @NonNull TextView tvBindPhone, @NonNull TextView tvBindThird) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemEmail = itemEmail;
    this.itemPhone = itemPhone;
    this.itemThirdBind = itemThirdBind;
    this.layoutSystemSettingsPreview = layoutSystemSettingsPreview;
    this.titleTop = titleTop;
    this.tvBindEmail = tvBindEmail;
    this.tvBindPhone = tvBindPhone;
    this.tvBindThird = tvBindThird;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by the explicit addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_set_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetAccountSafetyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so when a check breaks out, id holds exactly the view that
    // was missing and no later lookup runs.
    missingId: {
      id = R.id.itemCancel;
      LinearLayout itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.itemEmail;
      LinearLayout itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.itemPhone;
      LinearLayout itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.itemThirdBind;
      LinearLayout itemThirdBind = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdBind == null) {
        break missingId;
      }

      id = R.id.layoutSystemSettingsPreview;
      LinearLayout layoutSystemSettingsPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemSettingsPreview == null) {
        break missingId;
      }

      id = R.id.titleTop;
      // Found as a plain View because only its presence is checked here; its own type and children
      // are left to ComTitleBinding.bind.
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // Runs before the three tvBind lookups, so anything ComTitleBinding.bind throws for the
      // title sub-tree leaves this method before those checks and is not caught here.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvBindEmail;
      TextView tvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmail == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvBindThird;
      TextView tvBindThird = ViewBindings.findChildViewById(rootView, id);
      if (tvBindThird == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; passing any other view type throws
      // ClassCastException.
      return new FragSetAccountSafetyBinding((LinearLayoutCompat) rootView, itemCancel, itemEmail,
          itemPhone, itemThirdBind, layoutSystemSettingsPreview, binding_titleTop, tvBindEmail,
          tvBindPhone, tvBindThird);
    }
    // Resolves the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
