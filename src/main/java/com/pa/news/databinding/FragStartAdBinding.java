/*
 * Holds the views of the start ad layout: a button, an image and a time text view on a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind checks the
 * three children in order and builds the object only if all are found, else it throws naming the
 * first missing id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragStartAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goToNext;

  @NonNull
  public final ImageView ivAd;

  /**
   * This class sets no text on tvTime; any countdown or time value is written by callers.
   */
  @NonNull
  public final TextView tvTime;

  private FragStartAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button goToNext,
      @NonNull ImageView ivAd, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.goToNext = goToNext;
    this.ivAd = ivAd;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStartAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStartAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_start_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStartAdBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it on the failed id. Lookup order is
      // goToNext, ivAd, tvTime.
      id = R.id.goToNext;
      Button goToNext = ViewBindings.findChildViewById(rootView, id);
      if (goToNext == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a ConstraintLayout root.
      return new FragStartAdBinding((ConstraintLayout) rootView, goToNext, ivAd, tvTime);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in ":id/ivAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
