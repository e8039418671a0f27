/*
 * Gives typed access to the frag_cancel_account_result layout: two AppCompatButtons, an ImageView,
 * two TextViews and the titleTop view, wrapped in ComTitleBinding, under a LinearLayoutCompat
 * root. Both inflate paths end in bind, which checks the six children in declaration order. bind
 * constructs the binding only if all six resolve, and otherwise throws with the first missing id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragCancelAccountResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnGray;

  @NonNull
  public final AppCompatButton btnRed;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * Holds a binding built by ComTitleBinding.bind over the titleTop view rather than the view
   * itself.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvWarningTitle;

  private FragCancelAccountResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnGray, @NonNull AppCompatButton btnRed,
      @NonNull ImageView ivIllustration, @NonNull ComTitleBinding titleTop,
      @NonNull TextView tvContact, @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnGray = btnGray;
    this.btnRed = btnRed;
    this.ivIllustration = ivIllustration;
    this.titleTop = titleTop;
    this.tvContact = tvContact;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; attaching is done with addView only when asked, and
   * then parent must be non-null.
   */
  @NonNull
  public static FragCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_cancel_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six children are checked one by one, and the first null stops the search with id still
   * naming that child.
   */
  @NonNull
  public static FragCancelAccountResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the failed view.
      id = R.id.btnGray;
      AppCompatButton btnGray = ViewBindings.findChildViewById(rootView, id);
      if (btnGray == null) {
        break missingId;
      }

      id = R.id.btnRed;
      AppCompatButton btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // Reached only after titleTop was found, and before tvContact and tvWarningTitle are
      // checked.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new FragCancelAccountResultBinding((LinearLayoutCompat) rootView, btnGray, btnRed,
          ivIllustration, binding_titleTop, tvContact, tvWarningTitle);
    }
    // The int id becomes a name of the form package:id/entry; for example, a missing btnRed yields
    // a message ending in id/btnRed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
