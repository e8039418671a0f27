/*
 * Holds the ConstraintLayout root of an item layout together with the text view tvAiWords and the
 * BlurView vAskBlurBg. Callers get an instance from inflate or from bind on an existing view. The
 * private constructor is reached only after bind has found both children, so both public fields
 * are non-null in any returned binding.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pelmetra.blurview.widget.BlurView;

public final class ItemAiAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAiWords;

  @NonNull
  public final BlurView vAskBlurBg;

  private ItemAiAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAiWords, @NonNull BlurView vAskBlurBg) {
    this.rootView = rootView;
    this.tvAiWords = tvAiWords;
    this.vAskBlurBg = vAskBlurBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so bind runs on the same
    // root either way and the addView call is the only difference.
    View root = inflater.inflate(R.layout.item_ai_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAskBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvAiWords;
      AppCompatTextView tvAiWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAiWords == null) {
        break missingId;
      }

      id = R.id.vAskBlurBg;
      // findChildViewById searches the views below the root rather than the root itself. This
      // BlurView must therefore be a descendant carrying this id.
      BlurView vAskBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (vAskBlurBg == null) {
        break missingId;
      }

      return new ItemAiAskBinding((ConstraintLayout) rootView, tvAiWords, vAskBlurBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
