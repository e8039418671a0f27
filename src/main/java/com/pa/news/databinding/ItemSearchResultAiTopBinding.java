/*
 * Binds item_search_result_ai_top, a ConstraintLayout holding the ImageView ivRobot and the
 * AppCompatTextView tvAiUse. Callers either inflate a fresh tree or pass an existing root to bind.
 * Both routes look up the two children in order and return a binding only when both exist.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSearchResultAiTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final AppCompatTextView tvAiUse;

  private ItemSearchResultAiTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRobot, @NonNull AppCompatTextView tvAiUse) {
    this.rootView = rootView;
    this.ivRobot = ivRobot;
    this.tvAiUse = tvAiUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultAiTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root have no parent to resolve against.
    // The view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_ai_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAiTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.tvAiUse;
      AppCompatTextView tvAiUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAiUse == null) {
        break missingId;
      }

      return new ItemSearchResultAiTopBinding((ConstraintLayout) rootView, ivRobot, tvAiUse);
    }
    // Reached only by a break, and id then names the child that was absent. For example, it names
    // tvAiUse when ivRobot was found but tvAiUse was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
